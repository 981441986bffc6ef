/*
 * Three-argument request callback that ignores the request and response objects and acts only on
 * the Result, wrapping the same string callback once for the failure case and once for the success
 * case.
 */
package crm;

/**
 * Reduces a request result to one string for the callback. Failures go to ErrorStringHandler, and
 * successes go to ErrorCallbackAdapter.
 */
public final class AuthorizeResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Shared by both wrappers, so whichever branch fires reports to the same caller.
     */
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $callback;

    public AuthorizeResultHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        // Arity 3 matches the request, response and result arguments the HTTP layer passes.
        super(3);
        this.$callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) obj;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) obj2;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) obj3;
        // A null request, response or result throws here, before either branch runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // failure and success each run their lambda only for their own Result case, so one wrapper
        // reaches the callback per response, whatever order these two calls are in.
        com.github.kittinunf.result.ResultKt.failure(result, new ErrorStringHandler(this.$callback));
        com.github.kittinunf.result.ResultKt.success(result, new ErrorCallbackAdapter(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
