/*
 * Opens ChatActivity for the order tapped in the orders list, passing its id, its market id as a
 * string and its order number as intent extras.
 */
package app.orders.callbacks;

import android.content.Intent;

import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;

import java.util.Objects;

public final class OpenOrderChatHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OrdersActivity activity;

    public OpenOrderChatHandler(OrdersActivity ordersActivity) {
        super(1);
        this.activity = ordersActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Order order = (Order) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "it");
        OrdersActivity ordersActivity = this.activity;
        int i = OrdersActivity.initMarker;
        Objects.requireNonNull(ordersActivity);
        Intent intent = new Intent(ordersActivity, ChatActivity.class);
        intent.putExtra("order_id", order.getId());
        // market_id is put as a String while order_id keeps the int type of getId, so the chat
        // screen must read them with the matching getters (getStringExtra versus getIntExtra).
        intent.putExtra("market_id", String.valueOf(order.getMarketId()));
        intent.putExtra("order_number", order.getNumber());
        ordersActivity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
