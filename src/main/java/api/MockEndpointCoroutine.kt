/*
 * Reads a mock JSON file from the app's assets under mocks/, logs it, passes it to the callback on
 * the current thread, then lowers the idling count.
 */
package api

import android.util.Log
import app.core.CoreApplication
import com.github.kittinunf.fuel.json.FuelJson
import idling.IdlingResources

fun mockEndpointCoroutine(
    fileName: String,
    callback: (FuelJson?) -> Unit
) {
    val json = CoreApplication.getAppContext()
        .assets
        .open("mocks/$fileName")
        .bufferedReader(Charsets.UTF_8)
        .use { it.readText() }

    Log.d("MOCKING", "Using mock: $json")

    callback(FuelJson(json))
    // The count is lowered only after the callback returns; if opening or reading the asset
    // throws, neither step runs.
    IdlingResources.decrement()
}
