package api

import com.github.kittinunf.fuel.json.FuelJson
import com.caltanor.core.orders.model.OrderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Parses the [OrderItem] list from the JSON response and hands it to the callback on the main thread. */
class OrderItemsResponseHandler(val callback: (List<OrderItem>?, String?) -> Unit) :
    Function1<FuelJson, Unit> {

    override fun invoke(response: FuelJson) {
        // Parsing runs on the calling thread and array() expects the body to be a JSON array.
        val json = response.array()
        val orderItems = OrderItem.parseList(json)
        // Only the callback is posted to the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback(orderItems, null)
        }
    }
}
