/*
 * Failure branch for an operating-days request: converts the FuelError into a null day list plus
 * the localized message for the caller's callback, in the same shape as the other error handlers
 * here.
 */
package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

public final class OperatingDaysErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<OperatingDay>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The message slot may be null when the error has no text.
        callback.invoke(null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }

    public OperatingDaysErrorHandler(kotlin.jvm.functions.Function2<? super List<OperatingDay>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<OperatingDay>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
