/*
 * Failure branch for a banner request: receives the FuelError from the HTTP call and reports it to
 * the caller's two-argument callback as a null banner list plus the error's localized message. The
 * caller therefore gets either banners or a message, never both.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

public final class BannersErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<Banner>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The message slot can itself be null when the error carries no text.
        callback.invoke(null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }

    public BannersErrorHandler(kotlin.jvm.functions.Function2<? super List<Banner>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Banner>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
