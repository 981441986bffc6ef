/*
 * Maps the JSON object of a successful response to a Market with a new Gson, then launches
 * RadioCheckListener on the main dispatcher with the callback and the market.
 */
package api

import com.google.gson.GsonBuilder
import com.caltanor.core.model.Market
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.github.kittinunf.fuel.json.FuelJson

/**
 * =========================
 * MARKET
 * =========================
 */
internal class MarketHandler(
    private val callback: (Market?, String?) -> Unit
) :  Function1<FuelJson, Unit> {

    override fun invoke(mock:FuelJson) {

        // Gson parses text, so the org.json object is turned back into a string first.
        val market = mock.obj().let {
            GsonBuilder().create()
                .fromJson(it.toString(), Market::class.java)
        }

        val scope = GlobalScope
        val context = Dispatchers.Main
        scope.launch(context, block = RadioCheckListener(callback, market))
    }
}
