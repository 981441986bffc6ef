/*
 * Failure branch for OffersResultHandler: it reports a null offer list and the Fuel error's
 * localized message through the two-argument callback.
 */
package crm;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffersErrorHandler2 extends Lambda implements Function1 {
    public final Function2<List<OfferCRMPropz>, String, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(networkException, "it");
        // If the localized message is null, both callback arguments are null, so the callback
        // cannot tell this failure apart by the error argument alone.
        this.$callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public OffersErrorHandler2(Function2<? super List<OfferCRMPropz>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) callback;
    }
}
