/*
 * Zero-argument callback, run from the positive button of the order menu dialog, that opens the
 * delivery-time sheet for the order on the detail screen.
 */
package app.orders.callbacks;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import java.util.Objects;

import app.checkout.OperatingTimeSheet;
import orderdetail.OrderDetailModel;

/**
 * Aksi yang membuka dialog perubahan waktu pengiriman pesanan.
 */
public final class CancelOrderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrderDetailActivity activity;

    @Override
    public Object invoke() {
        OrderDetailActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // model is a late-initialized property: if it is still null, the call ends with Kotlin's
        // UninitializedPropertyAccessException instead of opening the sheet.
        OrderDetailModel model = activity.model;
        if (model != null) {
            Order order = model.order;
            // A null order throws NullPointerException here rather than reaching the sheet.
            kotlin.jvm.internal.Intrinsics.checkNotNull(order);
            // The same activity is given to both the handler and the sheet.
            OperatingTimeChangeHandler operatingTimeChangeHandler = new OperatingTimeChangeHandler(activity);
            new OperatingTimeSheet(activity, order, operatingTimeChangeHandler).show();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    public CancelOrderAction(OrderDetailActivity orderDetailActivity) {
        super(0);
        this.activity = orderDetailActivity;
    }
}
