/*
 * Failure handler for an order items request: the callback receives a null list and the
 * FuelError's localized message, which may itself be null.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemsFailure extends Lambda implements Function1 {
    
    /**
     * Callback arguments are (items, error text); this path fills only the error text.
     */
    public final Function2<List<OrderItem>, String, Unit> callback;
    
    public OrderItemsFailure(Function2<? super List<OrderItem>, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<List<OrderItem>, String, Unit>) (Function2) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelError networkException = (FuelError) o;
        // Fails fast on a null error, before the callback runs.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
