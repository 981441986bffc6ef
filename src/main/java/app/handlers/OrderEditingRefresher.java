package app.handlers;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;

/**
 * Delegates to OrderEditingCheckoutActivity.access$refreshOrder for the held activity. It holds no
 * other state.
 */
public final class OrderEditingRefresher extends ke.j_2 implements je.a {
    public final OrderEditingCheckoutActivity activity;

    public OrderEditingRefresher(OrderEditingCheckoutActivity orderEditingCheckoutActivity) {
        super(0);
        this.activity = orderEditingCheckoutActivity;
    }

    @Override
    public Object b() {
        OrderEditingCheckoutActivity.access$refreshOrder(this.activity);
        return zd.n_2.a;
    }
}
