/*
 * Passes a request's outcome to a callback taking a single String: after invoke casts and
 * null-checks the request, response and result, SuccessNullStringRelay takes a successful result
 * and StringErrorCallback a failed one, each holding the same stored callback.
 */
package app.api.callbacks;

/**
 * Response handler that forwards the success or failure of a request to a callback taking a String.
 */
public final class ResponseHandlerStringFifth extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public ResponseHandlerStringFifth(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(3);
        // Unchecked narrowing from the wildcard type; the String parameter is not verified at
        // runtime.
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        // A null argument stops the call here, before either wrapper is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // Runs only for a success; a failure goes to StringErrorCallback on the next line.
        com.github.kittinunf.result.ResultKt.success(httpError, new SuccessNullStringRelay(this.callback));
        com.github.kittinunf.result.ResultKt.failure(httpError, new StringErrorCallback(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
