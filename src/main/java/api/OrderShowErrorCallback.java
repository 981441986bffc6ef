/*
 * Adapts a Fuel request failure into the two-argument OrderShowResponse callback. The response
 * slot is always null. The String slot carries the failure's localized message, which may be null.
 */
package api;

import com.caltanor.core.model.OrderShowResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class OrderShowErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<OrderShowResponse, String, Unit> callback;

    public OrderShowErrorCallback(Function2<? super OrderShowResponse, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<OrderShowResponse, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        // A null failure throws here, so the callback is not called.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
