/*
 * Works exactly as ResponseHandlerIntString: the same callback shape, the same casts and null
 * checks on request, response and result, and the same pair of wrappers, ChatIdParser for a
 * successful result and ErrorCodeReporter for a failed one, each holding this handler's callback.
 */
package app.api.callbacks;

/**
 * Response handler that forwards the success or failure of a request to a callback taking an Integer and a String.
 */
public final class ResponseHandlerIntStringAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit> callback;

    public ResponseHandlerIntStringAlt(kotlin.jvm.functions.Function2<? super Integer, ? super String, kotlin.Unit> function2) {
        super(3);
        // Unchecked narrowing from the wildcard type; Integer and String are not verified at
        // runtime.
        this.callback = (kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit>) function2;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // Both wrappers are rebuilt on every invoke, but only the one matching the outcome is run.
        com.github.kittinunf.result.ResultKt.success(httpError, new ChatIdParser(this.callback));
        com.github.kittinunf.result.ResultKt.failure(httpError, new ErrorCodeReporter(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
