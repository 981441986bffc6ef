/*
 * Parses mixes from a mocked JSON object and passes them to the callback on the main thread with a
 * null error.
 */
package api

import com.caltanor.core.products.model.Mix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.github.kittinunf.fuel.json.FuelJson

class MixesLoader(
    private val callback: (mixes: List<Mix>?, error: String?) -> Unit
) : Function1<FuelJson, Unit> by { mock: FuelJson ->
    val json = mock.obj()
    /**
     * getJSONArray throws if "mixes" is missing or is not an array, and then the callback is never
     * called.
     */
    val mixes = Mix.fromJsonArray(json.getJSONArray("mixes"))

    GlobalScope.launch(Dispatchers.Main) {
        callback(mixes, null)
    }
}
