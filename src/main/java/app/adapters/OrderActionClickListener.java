/*
 * Routes a tap on an order row to one of three optional callbacks on the owning OrderViewHolder,
 * chosen by the mode given at construction. The callback is read from the owner at click time, so
 * a callback set or cleared after the listener was attached still takes effect.
 */
package app.adapters;

import android.view.View;

import com.caltanor.core.orders.model.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrderActionClickListener implements View.OnClickListener {
    // Selects which of the owner's callbacks is run
    public final int mode;
    public final OrderViewHolder owner;
    public final Order order;

    /**
     * The id becomes the mode: 0 picks the primary callback, 1 the secondary, and every other
     * value, negative ones included, the tertiary.
     */
    public OrderActionClickListener(OrderViewHolder owner, Order order, int id) {
        this.mode = id;
        this.owner = owner;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        OrderViewHolder owner;
        Order order;
        switch (this.mode) {
            case 0:
                owner = this.owner;
                order = this.order;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(order, "$order");

                Function1<Order, Unit> onPrimaryClick = owner.onPrimaryClick;

                // Each callback may be null, and then the tap does nothing.
                if (onPrimaryClick != null)
                    onPrimaryClick.invoke(order);
                break;
            case 1:
                owner = this.owner;
                order = this.order;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(order, "$order");

                Function1<Order, Unit> onSecondaryClick = owner.onSecondaryClick;

                if (onSecondaryClick != null)
                    onSecondaryClick.invoke(order);
                break;
            default:
                owner = this.owner;
                order = this.order;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(order, "$order");

                Function1<Order, Unit> onTertiaryClick = owner.onTertiaryClick;

                if (onTertiaryClick != null)
                    onTertiaryClick.invoke(order);
                break;
        }
    }
}
