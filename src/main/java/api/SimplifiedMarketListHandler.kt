/*
 * Parses a body that is a top-level JSON array into SimplifiedMarket objects, then launches
 * SimplifiedMarketListNotifier on the main dispatcher with the callback and the list.
 */
package api

import com.caltanor.core.model.SimplifiedMarket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.github.kittinunf.fuel.json.FuelJson

/**
 * =========================
 * SIMPLIFIED MARKETS
 * =========================
 */
internal class SimplifiedMarketListHandler(
    private val callback: (List<SimplifiedMarket>?, String?) -> Unit
) : Function1<FuelJson, Unit> {

    override fun invoke(mock:FuelJson) {
        // array() throws if the body is not a JSON array, and then no callback is scheduled.
        val markets = SimplifiedMarket.fromJsonArray(mock.array())

        val scope = GlobalScope
        val context = Dispatchers.Main
        scope.launch(context, block = SimplifiedMarketListNotifier(callback, markets))
    }
}
