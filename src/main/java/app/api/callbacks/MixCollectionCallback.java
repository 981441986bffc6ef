/*
 * Links a Fuel response handler to a callback expecting a Mix list and a String. invoke casts and
 * null-checks its request, response and Result. It then passes the Result to ResultKt.success with
 * a MixesListHandler and to ResultKt.failure with a MixListEmptyFailure, both new for this call
 * and sharing one callback. A Result is a success or a failure, so just one of them runs.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class MixCollectionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        // The argument named error is cast to com.github.kittinunf.result.Result and becomes the result both handlers receive.
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        com.github.kittinunf.result.ResultKt.success(result, new MixesListHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new MixListEmptyFailure(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * super(3) sets the arity Kotlin reports for this function object.
     */
    public MixCollectionCallback(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) callback;
    }
}
