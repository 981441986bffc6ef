/*
 * Failure branch for an offer-list request: it reports a null offer list together with the error's
 * localized message to the two-argument callback.
 */
package crm;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

public final class OfferCRMErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit> $callback;

    public OfferCRMErrorHandler(kotlin.jvm.functions.Function2<? super List<OfferCRMPropz>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object obj) {
        com.github.kittinunf.fuel.core.FuelError networkException = (com.github.kittinunf.fuel.core.FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkException, "it");
        // The list is null on failure, and the message may also be null if the error has no
        // localized message.
        this.$callback.invoke(null, networkException.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
