package api

import com.caltanor.core.orders.model.Order
import com.caltanor.core.orders.model.OrderItem
import kotlinx.coroutines.CoroutineScope

/** Coroutine body of the mocked order items request: passes the first order's items to the callback. */
fun orderItemsFetchCoroutine(
    callback: (List<OrderItem>?, String?) -> Unit,
    orders: List<Order>
): suspend CoroutineScope.() -> Unit = {
    val orderItems = orders.firstOrNull()?.orderItems
    callback(orderItems, null)
}
