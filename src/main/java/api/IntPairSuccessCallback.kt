package api

import com.github.kittinunf.fuel.json.FuelJson

/**
 * Success branch of the list reminder request: the reminder's weekday, time interval and send
 * time, with no error.
 */
internal class IntPairSuccessCallback(
    private val callback: (Int?, Int?, String?, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val json = (result as FuelJson).obj()
        // A value of another JSON type (or JSON null) is passed as null.
        callback(json.opt("weekday") as? Int, json.opt("time_interval") as? Int, json.opt("send_time") as? String, null)
    }
}
