/*
 * Connects a Fuel response handler to a callback that takes two Booleans and a String. invoke
 * casts the request, response and Result, and throws if any is null. It then routes the Result
 * through ResultKt.success and ResultKt.failure, each with its own new handler over the shared
 * callback. Only the handler matching the Result's outcome, success or failure, is run.
 */
package app.api.callbacks;

public final class BooleanPairStringCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Three-argument callback set once by the constructor and read on every invoke.
     */
    public final kotlin.jvm.functions.Function3<Boolean, Boolean, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // AppVersionParser is the handler passed to ResultKt.success here, given the same callback as
        // the error handler on the next line.
        com.github.kittinunf.result.ResultKt.success(result, new AppVersionParser(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new BooleanPairStringErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    public BooleanPairStringCallback(kotlin.jvm.functions.Function3<? super Boolean, ? super Boolean, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function3<Boolean, Boolean, String, kotlin.Unit>) callback;
    }
}
