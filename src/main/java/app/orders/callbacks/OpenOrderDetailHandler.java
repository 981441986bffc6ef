/*
 * Opens OrderDetailActivity for an order tapped in the orders list.
 */
package app.orders.callbacks;

import android.content.Intent;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;

public final class OpenOrderDetailHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OrdersActivity activity;

    public OpenOrderDetailHandler(OrdersActivity ordersActivity) {
        super(1);
        this.activity = ordersActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Order order = (Order) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "it");
        Intent intent = new Intent(this.activity, OrderDetailActivity.class);
        // The whole Order object travels under the key order_description, so Order must be
        // Serializable or Parcelable, and the detail screen reads it back from that key.
        intent.putExtra("order_description", order);
        this.activity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
