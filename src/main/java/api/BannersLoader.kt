/*
 * Parses banners from a mocked JSON response and passes them to the callback on the main thread
 * with a null error.
 */
package api

import com.caltanor.core.orders.model.Banner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.github.kittinunf.fuel.json.FuelJson

class BannersLoader(
    private val callback: (banners: List<Banner>?, error: String?) -> Unit
) : Function1<FuelJson, Unit> by { mock: FuelJson ->
    val json = ResponseJsonArrays.getJsonArray(mock, "it", "banners")
    val banners = Banner.fromJsonArray(json)

    /**
     * Parsing runs on the caller's thread, and only the callback is posted to the main dispatcher.
     */
    GlobalScope.launch(Dispatchers.Main) {
        callback(banners, null)
    }
}
