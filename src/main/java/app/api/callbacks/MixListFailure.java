/*
 * Failure handler for a mix list request that passes null as the list, unlike the handlers here
 * that pass an empty list, along with the FuelError's localized message, which may itself be null.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;

public final class MixListFailure extends Lambda implements Function1 {
    
    public final Function2<List<Mix>, String, Unit> callback;
    
    public MixListFailure(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<List<Mix>, String, Unit>) (Function2) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelError networkException = (FuelError) o;
        // A null error stops here with an exception, so the callback is not called.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
