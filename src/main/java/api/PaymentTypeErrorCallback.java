/*
 * Adapts a Fuel request failure into the two-argument PaymentType-list callback. It hands over
 * Kotlin's shared empty list instead of null, together with the failure's localized message.
 */
package api;

import com.caltanor.core.model.PaymentType;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class PaymentTypeErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypeErrorCallback(Function2<? super List<PaymentType>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        // A null failure throws before the callback.
        Intrinsics.checkNotNullParameter(networkException, "it");
        // With an empty list rather than null, the list argument on this path is never null and
        // can be iterated without a check.
        this.callback.invoke((List) EmptyList.INSTANCE, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
