/*
 * Reports a failed payment-type-group request to a three-argument callback as two empty lists plus
 * the FuelError's localized message.
 */
package app.api.callbacks;

import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

public final class PaymentTypeGroupErrorHandler
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    /**
     * The slots are two payment-type-group lists followed by the error message; this class fills
     * both lists the same way.
     */
    public final kotlin.jvm.functions.Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, kotlin.Unit> onResult;

    public PaymentTypeGroupErrorHandler(kotlin.jvm.functions.Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, kotlin.Unit> function3) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) function3;
    }

    @Override
    public Object invoke(Object error) {
        // A null argument, or one that is not a FuelError, throws here, so onResult runs only for
        // FuelErrors; the message may still be null.
        Exception networkException = (com.github.kittinunf.fuel.core.FuelError) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkException, "it");
        kotlin.jvm.functions.Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, kotlin.Unit> function3 = this.onResult;
        // One value, EmptyList.INSTANCE, fills both list slots, so both lists reach onResult as the same
        // object.
        kotlin.collections.EmptyList list = kotlin.collections.EmptyList.INSTANCE;
        function3.invoke(list, list, networkException.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
