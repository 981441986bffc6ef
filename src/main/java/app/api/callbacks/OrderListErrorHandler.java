/*
 * Takes a failure value as Object, casts it to FuelError and null-checks it. It then forwards only
 * the error's localized message, with the order list slot left null.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.Order;
import com.github.kittinunf.fuel.core.FuelError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch of the orders request: no orders and the error's localized message.
 */
public final class OrderListErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<List<Order>, String, Unit> onResult;

    @SuppressWarnings("unchecked")
    public OrderListErrorHandler(Function2<? super List<Order>, ? super String, Unit> onResult) {
        super(1);
        // The double cast only drops the wildcard bounds; the same function object is stored.
        this.onResult = (Function2<List<Order>, String, Unit>) (Function2) onResult;
    }

    @Override
    public Unit invoke(Object error) {
        FuelError it = (FuelError) error;
        Intrinsics.checkNotNullParameter(it, "it");
        // The message may be null when the error carries none, and then both arguments are null.
        this.onResult.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
