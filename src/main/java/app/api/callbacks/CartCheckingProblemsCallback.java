/*
 * Converts a Fuel response handler call into a call on a callback that takes a list of
 * CartCheckingProblem and a String. invoke casts and null-checks its three arguments. It then
 * offers the Result to ResultKt.success with a CartCheckingNullCallback and to ResultKt.failure
 * with a CartPricesErrorCallback, both new per call and both holding the same callback. Only the
 * one matching the Result's outcome runs.
 */
package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

public final class CartCheckingProblemsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<CartCheckingProblem>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        // All three casts run before Intrinsics.checkNotNullParameter, so a wrong argument type fails with
        // ClassCastException first.
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        com.github.kittinunf.result.ResultKt.success(result, new CartCheckingNullCallback(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new CartPricesErrorCallback(this.callback));
        // Every call that gets here returns the Kotlin Unit singleton, because Function3 needs an
        // Object result.
        return kotlin.Unit.INSTANCE;
    }

    public CartCheckingProblemsCallback(kotlin.jvm.functions.Function2<? super List<CartCheckingProblem>, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<List<CartCheckingProblem>, String, kotlin.Unit>) callback;
    }
}
