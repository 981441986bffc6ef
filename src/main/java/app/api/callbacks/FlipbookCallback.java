/*
 * Routes a single-flipbook response to FlipbookParser on success or to FlipbookFailure on failure.
 * The request and response are null-checked but otherwise unused. Both handlers are built anew for
 * each response around the stored callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.Flipbook;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Response handler of the single flipbook request. Both branches share the caller's callback; exactly one of them runs per response.
 */
public final class FlipbookCallback extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {
    /**
     * Holds the flipbook and message slots; the two handlers decide which one is filled.
     */
    public final Function2<Flipbook, String, Unit> callback;

    @SuppressWarnings("unchecked")
    public FlipbookCallback(Function2<? super Flipbook, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<Flipbook, String, Unit>) (Function2) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Request request, Response response, Result<?, ?> result) {
        // A null argument throws here before either handler runs, so the callback then gets
        // nothing.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultKt.success(result, new FlipbookParser(callback));
        ResultKt.failure(result, new FlipbookFailure(callback));
        return Unit.INSTANCE;
    }
}
