package api

import com.caltanor.core.model.DeliveryMethod
import com.github.kittinunf.fuel.json.FuelJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Reads the delivery methods of a mock response ("delivery_methods") and hands them to the
 * callback on the main dispatcher, with no error.
 */
internal class DeliveryMethodsResultHandler(
    private val callback: (List<DeliveryMethod>?, String?) -> Unit
) : (FuelJson) -> Unit {

    override fun invoke(mock: FuelJson) {
        // Parsed with Gson, as the live delivery methods response is.
        val methodsJson = mock.obj().getJSONArray("delivery_methods").toString()
        val methods: List<DeliveryMethod> = Gson().fromJson(methodsJson, TypeToken.getParameterized(List::class.java, DeliveryMethod::class.java).type)
        GlobalScope.launch(Dispatchers.Main) {
            callback(methods, null)
        }
    }
}
