/*
 * Reloads the orders list of the given OrdersActivity by calling loadOrders.
 * ReviewSubmitResultHandler hands it to ReviewDialog as that dialog's callback.
 */
package app.orders.callbacks;

import com.caltanor.core.orders.activities.OrdersActivity;

public final class RefreshOrdersHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrdersActivity activity;

    public RefreshOrdersHandler(OrdersActivity ordersActivity) {
        super(0);
        this.activity = ordersActivity;
    }

    @Override
    public Object invoke() {
        OrdersActivity ordersActivity = this.activity;
        int i = OrdersActivity.initMarker;
        ordersActivity.loadOrders();
        return kotlin.Unit.INSTANCE;
    }
}
