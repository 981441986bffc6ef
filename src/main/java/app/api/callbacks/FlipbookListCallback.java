/*
 * Routes a flipbook-list response in two ways. Success goes to the FlipbooksParser object, and
 * failure goes to an inline lambda built for each call. The request and response are only
 * null-checked, and both branches report through the stored callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.Flipbook;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Response handler of the market's flipbooks request: the parsed list on success, no list and
 * the error message on failure.
 */
public final class FlipbookListCallback extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {
    public final Function2<List<Flipbook>, String, Unit> callback;

    @SuppressWarnings("unchecked")
    public FlipbookListCallback(Function2<? super List<Flipbook>, ? super String, Unit> callback) {
        super(3);
        // The double cast only drops the wildcard bounds; the same function is kept.
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Request request, Response response, Result<?, ?> result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function1<Object, Unit> onFailure = error -> {
            // The error arrives as Object and is cast to Exception to read its message. That
            // message may be null, so a listener can receive null for both arguments.
            callback.invoke(null, ((Exception) error).getLocalizedMessage());
            return Unit.INSTANCE;
        };
        // The parser object is created for each response, and only the callback is shared.
        ResultKt.success(result, new FlipbooksParser(callback));
        ResultKt.failure(result, onFailure);
        return Unit.INSTANCE;
    }
}
