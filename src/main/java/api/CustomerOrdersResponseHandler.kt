package api

import com.github.kittinunf.fuel.json.FuelJson
import com.caltanor.core.orders.model.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Parses the [Order] list from the JSON response and hands it to the callback on the main thread. */
class CustomerOrdersResponseHandler(val callback: (List<Order>?, String?) -> Unit) :
    Function1<FuelJson, Unit> {

    override fun invoke(response: FuelJson) {
        // Parsing happens on the calling thread, and only the callback is posted to the main
        // thread.
        val orders = Order.fromJsonArray(response.array())
        GlobalScope.launch(Dispatchers.Main) {
            callback(orders, null)
        }
    }
}
