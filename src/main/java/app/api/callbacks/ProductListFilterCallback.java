/*
 * Routes the shopping list request's Result to the caller's callback of items, flag and two
 * strings. A success goes to ProductListParser and a failure to ProductListErrorHandler, and both
 * are built around the same callback, so the parsing and error reporting happen there.
 */
package app.api.callbacks;

import com.caltanor.core.model.ProductListItem;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Response handler of the shopping list request: its items, shared flag and last update on
 * success, the error message on failure.
 */
public final class ProductListFilterCallback extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> callback;

    @SuppressWarnings("unchecked")
    public ProductListFilterCallback(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> callback) {
        super(3);
        // The unchecked cast only drops the wildcards; it holds because the callback is only ever
        // invoked, never read from.
        this.callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Request request, Response response, Result<?, ?> result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Result runs success only for a success value and failure only for an error, so exactly
        // one handler fires per response.
        ResultKt.success(result, new ProductListParser(callback));
        ResultKt.failure(result, new ProductListErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
