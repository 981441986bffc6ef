package api

import com.caltanor.core.model.MissingItemOption
import com.github.kittinunf.fuel.json.FuelJson

/**
 * Success branch of the missing items options request: the parsed options, with no error.
 */
internal class MissingItemOptionListCallback(
    private val callback: (List<MissingItemOption>?, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val options = (result as FuelJson).obj().getJSONArray("missing_items_options")
        callback(MissingItemOption.parseList(options), null)
    }
}
