/*
 * Adapts a Fuel response handler taking a request, a response and a Result into a call on a
 * callback that takes an AppNotice and a String. invoke casts its three arguments, rejects nulls,
 * then hands the Result to ResultKt.success with an AppNoticeHandler and to ResultKt.failure with
 * an AppNoticeErrorHandler. A Result is either a success or a failure, so only one of the two
 * handlers actually runs per call.
 */
package app.api.callbacks;

import com.caltanor.core.model.AppNotice;

/**
 * Each call to invoke creates two new handlers that share this callback.
 */
public final class AppNoticeCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<AppNotice, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // ResultKt.success is always invoked before ResultKt.failure, and both get the same result object.
        com.github.kittinunf.result.ResultKt.success(result, new AppNoticeHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new AppNoticeErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    public AppNoticeCallback(kotlin.jvm.functions.Function2<? super AppNotice, ? super String, kotlin.Unit> callback) {
        // Declares arity 3 to Kotlin's Lambda base, matching the three parameters of invoke.
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<AppNotice, String, kotlin.Unit>) callback;
    }
}
