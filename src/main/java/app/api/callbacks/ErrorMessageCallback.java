/*
 * Feeds the outcome of a Fuel request into a one-argument String callback. invoke casts its
 * arguments, rejects nulls, and passes the Result to ResultKt.success wrapped in a
 * SuccessNullStringDispatcher and to ResultKt.failure wrapped in an ErrorMessageForwarder. Both
 * wrappers hold the same callback, and only the one matching a success or a failure is run.
 */
package app.api.callbacks;

public final class ErrorMessageCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        // The argument named error is cast to com.github.kittinunf.result.Result and used as the result for both handlers.
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        com.github.kittinunf.result.ResultKt.success(result, new SuccessNullStringDispatcher(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new ErrorMessageForwarder(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Accepts any String consumer and stores it with an unchecked cast to the exact type; super(3)
     * records arity three.
     */
    public ErrorMessageCallback(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }
}
