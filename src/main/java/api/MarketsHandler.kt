/*
 * Reads the markets array from a successful response and loads the whole object into the
 * ClientAddresss singleton, saving it there, then launches MarketListNotifier on the main
 * dispatcher with the parsed Market list.
 */
package api

import com.caltanor.core.model.Market
import com.caltanor.core.singletons.ClientAddresss
import app.core.JsonExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.github.kittinunf.fuel.json.FuelJson

/**
 * =========================
 * MARKETS
 * =========================
 */
internal class MarketsHandler(
    private val callback: (List<Market>?, String?) -> Unit
) :  Function1<FuelJson, Unit> {

    override fun invoke(mock:FuelJson) {

        val json = mock.obj()
        val markets = JsonExtractor.getArray(json, "markets")

        // The save runs before the callback is even scheduled.
        ClientAddresss.getInstance().instantiateWithJson(json)
        ClientAddresss.getInstance().save()

        val marketList = Market.fromJsonArray(markets)

        val scope = GlobalScope
        val context = Dispatchers.Main
        scope.launch(context, block = MarketListNotifier(callback, marketList))
    }
}
