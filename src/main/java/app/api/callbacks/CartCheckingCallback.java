/*
 * Adapts a Fuel typed-response call to a four-slot callback: status code, totals, cart problems
 * and message. The success branch goes through OrderTotalsParser, which is also given the
 * response. The failure branch is written inline and reads the status code from the same response,
 * so a failing HTTP status still reports its code.
 */
package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Response handler of the order totals request: the status code with the parsed totals on
 * success, the status code with the error message on failure.
 */
public final class CartCheckingCallback extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {
    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;

    @SuppressWarnings("unchecked")
    public CartCheckingCallback(Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        super(3);
        // The double cast only drops the wildcard bounds; the same function object is stored.
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) (Function4) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Request request, Response response, Result<?, ?> result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // No totals or cart problems are known when the request failed.
        Function1<Object, Unit> onFailure = error -> {
            // The lambda captures this response, so the code reported is the one for this call,
            // for example 422 with that error's message. The failure value arrives as Object and
            // is cast to Exception to reach its message, which may itself be null.
            callback.invoke(response.getStatusCode(), null, null, ((Exception) error).getLocalizedMessage());
            return Unit.INSTANCE;
        };
        ResultKt.success(result, new OrderTotalsParser(callback, response));
        ResultKt.failure(result, onFailure);
        return Unit.INSTANCE;
    }
}
