/*
 * Failure handler for a brand request: the callback receives a null Brand and the FuelError's
 * localized message, which may itself be null.
 */
package app.api.callbacks;

import com.caltanor.core.model.brand.Brand;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;

public final class BrandFailure extends Lambda implements Function1 {
    
    public final Function2<Brand, String, Unit> callback;
    
    public BrandFailure(Function2<? super Brand, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<Brand, String, Unit>) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelError networkException = (FuelError) o;
        // A null argument stops here with an exception, and the callback is not invoked.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
