package api

import com.caltanor.core.model.MarketAppInfo
import com.github.kittinunf.fuel.json.FuelJson

/**
 * Success branch of the general app infos request: the parsed "app_infos", with no error.
 */
internal class AmountTextWatcher(
    private val callback: (List<MarketAppInfo>?, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val infos = (result as FuelJson).obj().getJSONArray("app_infos")
        callback(MarketAppInfo.parseList(infos), null)
    }
}
