/*
 * Failure handler for a single flipbook request: the callback receives a null Flipbook and the
 * FuelError's localized message, which may itself be null.
 */
package app.api.callbacks;

import com.caltanor.core.model.Flipbook;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;

public final class FlipbookFailure extends Lambda implements Function1 {
    
    /**
     * Callback arguments are (flipbook, error text).
     */
    public final Function2<Flipbook, String, Unit> callback;
    
    public FlipbookFailure(Function2<? super Flipbook, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<Flipbook, String, Unit>) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelError networkException = (FuelError) o;
        // A null error fails here, before the callback is reached.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
