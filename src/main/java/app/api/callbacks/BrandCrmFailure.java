/*
 * Failure handler for a brand CRM request: it forwards the FuelError's localized message as the
 * second callback argument and null as the response. The message itself can be null, since
 * getLocalizedMessage may return null.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.BrandCRMResponse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;

public final class BrandCrmFailure extends Lambda implements Function1 {
    
    public final Function2<BrandCRMResponse, String, Unit> callback;
    
    public BrandCrmFailure(Function2<? super BrandCRMResponse, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<BrandCRMResponse, String, Unit>) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelError networkException = (FuelError) o;
        // Fails fast with an exception if the error is null, before the callback is reached.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
