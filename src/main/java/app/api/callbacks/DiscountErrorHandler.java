/*
 * Failure branch for a discount request: turns the FuelError into a null DiscountManager plus the
 * localized error message for the caller's callback. The caller gets only the error text and no
 * manager.
 */
package app.api.callbacks;

import com.caltanor.core.model.DiscountManager;

public final class DiscountErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<DiscountManager, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The message may be null when the error has no text.
        callback.invoke(null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }

    public DiscountErrorHandler(kotlin.jvm.functions.Function2<? super DiscountManager, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<DiscountManager, String, kotlin.Unit>) callback;
    }
}
