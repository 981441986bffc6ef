/*
 * Adapts a Fuel request failure into the two-argument DiscountManager callback. The manager slot
 * is always null. The String slot carries the failure's localized message, which may be null.
 */
package api;

import com.caltanor.core.model.DiscountManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

/**
 * Raw Lambda and Function1 types mean invoke takes and returns Object, so the argument's type is
 * only checked by the cast inside.
 */
public final class DiscountManagerErrorCallback extends Lambda implements Function1 {
    public final Function2<DiscountManager, String, Unit> callback;

    public DiscountManagerErrorCallback(Function2<? super DiscountManager, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<DiscountManager, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        // A null failure throws here and the callback is never called.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
