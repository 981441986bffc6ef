package api

import com.caltanor.core.model.OperatingDay
import com.github.kittinunf.fuel.json.FuelJson

/**
 * Success branch of the next available times request: the parsed "operating_times", with no
 * error.
 */
internal class OperatingDaysSuccessAction(
    private val callback: (List<OperatingDay>, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val days = (result as FuelJson).obj().getJSONArray("operating_times")
        callback(OperatingDay.fromJsonArray(days), null)
    }
}
