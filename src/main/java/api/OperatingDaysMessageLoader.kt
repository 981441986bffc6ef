/*
 * Parses operating days and a message from a mocked JSON object, logs both, then passes them to
 * the callback on the main thread with a null error.
 */
package api

import android.util.Log
import com.caltanor.core.model.OperatingDay
import app.core.JsonExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.github.kittinunf.fuel.json.FuelJson

class OperatingDaysMessageLoader(
    private val callback: (List<OperatingDay>, message: String, error: String?) -> Unit
) : Function1<FuelJson, Unit> by { mock: FuelJson ->
    val json = mock.obj()

    /**
     * getJSONArray throws if "operating_times" is missing or is not an array, and then the
     * callback is never called.
     */
    val times = OperatingDay.fromJsonArray(json.getJSONArray("operating_times"))
    val message = JsonExtractor.getString(json, "message")

    Log.i("Printei", "OPERATING: $times")
    Log.i("Printei", "MESSAGE: $message")

    /**
     * Both values are read before the launch, so the callback gets them already parsed.
     */
    GlobalScope.launch(Dispatchers.Main) {
        callback(times, message, null)
    }
}
