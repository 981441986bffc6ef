/*
 * Reports whether a request worked to a single Boolean callback: invoke casts and null-checks the
 * request, response and result, then TrueCallback handles a success and ValueMapper a failure,
 * each holding the same callback.
 */
package app.api.callbacks;

/**
 * Response handler that forwards the success or failure of a request to a callback taking a Boolean.
 */
public final class ResponseHandlerBoolean extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    public ResponseHandlerBoolean(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> function1) {
        super(3);
        // Unchecked narrowing from the wildcard type; the Boolean parameter type is not verified
        // at runtime.
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) function1;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        // A null request, response or result stops the call here, before either wrapper is
        // created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        com.github.kittinunf.result.ResultKt.success(httpError, new TrueCallback(this.callback));
        // Runs only when the result is a failure, so a success never reaches ValueMapper.
        com.github.kittinunf.result.ResultKt.failure(httpError, new ValueMapper(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
