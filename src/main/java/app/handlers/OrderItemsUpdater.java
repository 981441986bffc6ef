/*
 * Takes an order-items result as (items, error). When error is null and items is non-null, it
 * replaces the contents of the activity's orderItems and refreshes the view; otherwise the list is
 * left untouched.
 */
package app.handlers;

import com.caltanor.core.activities.OrderFinalizationActivity;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OrderItemsUpdater extends Lambda implements Function2 {
    public final OrderFinalizationActivity activity;

    @Override
    public Object invoke(Object itemsArg, Object errorArg) {
        List items = (List) itemsArg;
        if ((String) errorArg == null && items != null) {
            // Clearing then adding keeps the same list instance, so every holder of that list sees
            // the new items.
            activity.orderItems.clear();
            activity.orderItems.addAll(items);
            activity.refreshView();
        }
        return Unit.INSTANCE;
    }

    public OrderItemsUpdater(OrderFinalizationActivity activity) {
        super(2);
        this.activity = activity;
    }
}
