/*
 * Checks the request, response and Result of a Fuel call for null and dispatches the Result.
 * JsonFinishedHandler handles success and ErrorMessageForwarder2 handles failure. Both are built
 * on the same one-argument string callback.
 */
package app.api.callbacks;

public final class StringResultAction
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onResult;

    public StringResultAction(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(3);
        this.onResult = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public Object invoke(Object request, Object info, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) info;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        // The request and response are only checked for null; nothing else reads them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // Only the handler whose case matches the Result runs, since success and failure each skip
        // the other kind.
        com.github.kittinunf.result.ResultKt.success(httpError, new JsonFinishedHandler(this.onResult));
        com.github.kittinunf.result.ResultKt.failure(httpError, new ErrorMessageForwarder2(this.onResult));
        return kotlin.Unit.INSTANCE;
    }
}
