package api

import com.google.gson.GsonBuilder
import com.caltanor.core.model.Market
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.github.kittinunf.fuel.json.FuelJson as HttpResult

/**
 * =========================
 * MARKET
 * =========================
 */
internal class MarketHandler(
    private val callback: (Market?, String?) -> Unit
) :  Function1<HttpResult, Unit> {

    override fun invoke(mock:HttpResult) {

        // A fresh Gson converts the JSON text on the calling thread; the parsed Market is only
        // handed over on the main dispatcher.
        val market = mock.obj().let {
            GsonBuilder().create()
                .fromJson(it.toString(), Market::class.java)
        }

        val scope = GlobalScope
        val context = Dispatchers.Main
        scope.launch(context, block = RadioCheckListener(callback, market))
    }
}
