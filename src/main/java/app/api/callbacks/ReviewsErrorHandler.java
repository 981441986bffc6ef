/*
 * Failure branch for a reviews request: reports the FuelError to the caller's callback as a null
 * review list plus the localized message.
 */
package app.api.callbacks;

import com.caltanor.core.model.Review;

import java.util.List;

public final class ReviewsErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<Review>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The message itself can be null when the error carries none.
        callback.invoke(null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }

    public ReviewsErrorHandler(kotlin.jvm.functions.Function2<? super List<Review>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Review>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
