/*
 * Adapts a Fuel request failure into the two-argument Flipbook callback. The Flipbook slot is
 * always null. The String slot carries the failure's localized message, which may be null.
 */
package api;

import com.caltanor.core.model.Flipbook;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class FlipbookErrorCallback extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookErrorCallback(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        // Throws on a null failure, skipping the callback.
        Intrinsics.checkNotNullParameter(networkException, "it");
        // The null Flipbook is the only signal that no parsed value exists on this path.
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
