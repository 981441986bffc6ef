/*
 * Failure handler for an operating days request: the three-argument callback receives null in its
 * first two slots and the FuelError's localized message, which may itself be null, in the third.
 */
package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;

public final class OperatingDaysFailure extends Lambda implements Function1 {
    
    public final Function3<List<OperatingDay>, String, String, Unit> callback;
    
    public OperatingDaysFailure(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function3<List<OperatingDay>, String, String, Unit>) (Function3) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelError networkException = (FuelError) o;
        Intrinsics.checkNotNullParameter(networkException, "it");
        // The error text goes in the third slot, not the second, matching the callback's (list,
        // String, String) shape.
        this.callback.invoke(null, null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
