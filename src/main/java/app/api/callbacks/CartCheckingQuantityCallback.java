/*
 * Routes the result of a Fuel typed-response call to a five-slot callback through two handler
 * objects: OrderTotalsHandler on success and CartCheckingErrorCallback on failure. Neither branch
 * is inline here. Both handlers get the callback and this response, and the handlers alone decide
 * what goes into each slot.
 */
package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Response handler of the order creation request. Both branches also get the response, whose
 * status code they report. Both branches share the caller's callback; exactly one of them runs per response.
 */
public final class CartCheckingQuantityCallback extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;

    @SuppressWarnings("unchecked")
    public CartCheckingQuantityCallback(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        super(3);
        // The double cast only drops the wildcard bounds; the function object itself is unchanged.
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Request request, Response response, Result<?, ?> result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Both handlers take the response when they are built, so each reads the response of this
        // call and never a later one.
        ResultKt.success(result, new OrderTotalsHandler(callback, response));
        ResultKt.failure(result, new CartCheckingErrorCallback(callback, response));
        return Unit.INSTANCE;
    }
}
