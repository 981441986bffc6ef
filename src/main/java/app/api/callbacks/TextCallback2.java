/*
 * Adapts a Fuel response handler to a one-argument String callback. invoke casts its three
 * arguments and throws if any is null. It then passes the Result to ResultKt.success with a
 * JsonSyncedHandler and to ResultKt.failure with a second handler, each newly built around the
 * stored callback. As a Result is a success or a failure, only one of them runs.
 */
package app.api.callbacks;

public final class TextCallback2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        com.github.kittinunf.result.ResultKt.success(result, new JsonSyncedHandler(this.callback));
        // The handler given to ResultKt.failure is PrivacyPolicyAcceptCallback, wrapping the same callback.
        com.github.kittinunf.result.ResultKt.failure(result, new PrivacyPolicyAcceptCallback(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Stores the caller's String consumer with an unchecked cast; super(3) gives arity three.
     */
    public TextCallback2(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }
}
