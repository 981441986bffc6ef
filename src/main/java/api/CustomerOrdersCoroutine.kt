package api

import com.caltanor.core.orders.model.Order
import kotlinx.coroutines.CoroutineScope

/** Coroutine body of the mocked customer orders request: passes the orders to the callback. */
fun customerOrdersCoroutine(
    callback: (List<Order>?, String?) -> Unit,
    orders: List<Order>
): suspend CoroutineScope.() -> Unit = {
    callback(orders, null)
}
