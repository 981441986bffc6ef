/*
 * Zero-argument callback that asks the given order-editing checkout activity to refresh its order
 * through the activity's static refreshOrder accessor, then returns Unit.
 */
package app.handlers;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;

public final class OrderEditingRefresher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrderEditingCheckoutActivity activity;

    public OrderEditingRefresher(OrderEditingCheckoutActivity orderEditingCheckoutActivity) {
        super(0);
        this.activity = orderEditingCheckoutActivity;
    }

    @Override
    public Object invoke() {
        OrderEditingCheckoutActivity.access$refreshOrder(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
