/*
 * Opens an OrderRatingDialog for an order from the list. The dialog gets the market id as text,
 * the order number and a LoadReviewsAction built with the same activity, order and market string.
 */
package app.orders.callbacks;

import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;

import java.util.Objects;

import app.checkout.OrderRatingDialog;

public final class OrderRatingDialogLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OrdersActivity activity;

    public OrderRatingDialogLauncher(OrdersActivity ordersActivity) {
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
        // The market id is turned into a String once, and the same value goes to the dialog and to
        // LoadReviewsAction, which later hands it to ReviewSubmitResultHandler and the review
        // dialog.
        String valueOf = String.valueOf(order.getMarketId());
        new OrderRatingDialog(ordersActivity, valueOf, order.getNumber(), new LoadReviewsAction(ordersActivity, order, valueOf)).show();
        return kotlin.Unit.INSTANCE;
    }
}
