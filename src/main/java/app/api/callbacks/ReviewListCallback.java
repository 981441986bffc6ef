/*
 * Wires a ratings response to ReviewsHandler on success and ReviewsErrorHandler on failure, each
 * given the caller's callback of a review list and a message; the reviews are read in those
 * handlers, not here.
 */
package app.api.callbacks;

import com.caltanor.core.model.Review;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Response handler of the market's visible ratings request. Both branches share the caller's callback; exactly one of them runs per response.
 */
public final class ReviewListCallback extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {
    public final Function2<List<Review>, String, Unit> callback;

    @SuppressWarnings("unchecked")
    public ReviewListCallback(Function2<? super List<Review>, ? super String, Unit> callback) {
        super(3);
        // Narrowed from wildcard types; sound since the callback only receives values.
        this.callback = (Function2<List<Review>, String, Unit>) (Function2) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Request request, Response response, Result<?, ?> result) {
        // Request and response are unused; a null for any argument throws here, before either
        // handler is built.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // The success handler is built even for a failed Result; only whether it is invoked
        // depends on the case.
        ResultKt.success(result, new ReviewsHandler(callback));
        ResultKt.failure(result, new ReviewsErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
