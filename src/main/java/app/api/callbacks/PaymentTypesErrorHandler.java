/*
 * Reports a failed payment-types request to the two-argument callback as an empty list plus the
 * FuelError's localized message.
 */
package app.api.callbacks;

import com.caltanor.core.model.PaymentType;

import java.util.List;

public final class PaymentTypesErrorHandler
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<PaymentType>, String, kotlin.Unit> onResult;

    public PaymentTypesErrorHandler(kotlin.jvm.functions.Function2<? super List<PaymentType>, ? super String, kotlin.Unit> function2) {
        super(1);
        // Casting through the raw Function2 stores the wildcard-typed argument as the exact type,
        // and no check happens at runtime.
        this.onResult = (kotlin.jvm.functions.Function2<List<PaymentType>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object error) {
        // A null argument, or one of another type, throws before onResult runs, so no failure is
        // reported for it.
        Exception networkException = (com.github.kittinunf.fuel.core.FuelError) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkException, "it");
        // EmptyList.INSTANCE, not null, fills the payment-type slot, as in MixesErrorHandler. The message
        // may be null.
        this.onResult.invoke(kotlin.collections.EmptyList.INSTANCE, networkException.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
