package api

import com.caltanor.core.products.model.Mix
import com.github.kittinunf.fuel.json.FuelJson

/**
 * Success branch of MixListResultHandler2: the parsed "mixes" of the body, with no error.
 */
internal class MixListSuccessCallback(
    private val callback: (List<Mix>?, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val mixes = (result as FuelJson).obj().getJSONArray("mixes")
        callback(Mix.fromJsonArray(mixes), null)
    }
}
