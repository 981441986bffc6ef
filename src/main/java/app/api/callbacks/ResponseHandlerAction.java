/*
 * Adapts a callback with no arguments into a three-argument request handler: invoke takes the
 * request, response and result, rejects nulls, and lets the result select which of two wrappers
 * around that one callback runs, ByteArrayCompletionCallback on success or VoidErrorCallback on
 * failure.
 */
package app.api.callbacks;

/**
 * Response handler that notifies a callback without arguments on success or failure.
 */
public final class ResponseHandlerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public ResponseHandlerAction(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        // Arity 3 matches the request, response and result that invoke receives.
        super(3);
        this.callback = function0;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        // Each cast throws ClassCastException if an argument of another type is passed, before any
        // null check runs.
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // The result library runs this wrapper only for a success; a failure skips it and reaches
        // the next line, so one of the two fires per call.
        com.github.kittinunf.result.ResultKt.success(httpError, new ByteArrayCompletionCallback(this.callback));
        com.github.kittinunf.result.ResultKt.failure(httpError, new VoidErrorCallback(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
