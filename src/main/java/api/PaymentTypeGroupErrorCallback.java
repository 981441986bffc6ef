/*
 * Adapts a Fuel request failure into the three-argument payment-group callback. Both list slots
 * get the same shared empty list instead of null, and the third slot carries the failure's
 * localized message.
 */
package api;

import com.caltanor.core.model.PaymentTypeGroup;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class PaymentTypeGroupErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> callback;

    public PaymentTypeGroupErrorCallback(Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit>) (Function3) function3;
    }

    @Override
    public Unit invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        // A null failure throws here and the callback is skipped.
        Intrinsics.checkNotNullParameter(networkException, "it");
        // One empty instance serves both slots. This is harmless only because EmptyList cannot be
        // modified.
        List<PaymentTypeGroup> empty = (List) EmptyList.INSTANCE;
        // Argument order follows the Function3 type: first group list, second group list, then the
        // message, which may be null.
        this.callback.invoke(empty, empty, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
