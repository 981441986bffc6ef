package api

import com.caltanor.core.model.MarketAppInfo
import com.github.kittinunf.fuel.json.FuelJson

/**
 * Success branch of the market's app infos request: the parsed "market_app_infos", with no
 * error.
 */
internal class OperatingDayViewHolder(
    private val callback: (List<MarketAppInfo>?, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val infos = (result as FuelJson).obj().getJSONArray("market_app_infos")
        callback(MarketAppInfo.parseList(infos), null)
    }
}
