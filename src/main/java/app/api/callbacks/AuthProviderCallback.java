/*
 * Bridges a Fuel response handler to a one-argument callback taking an AuthProvider. invoke casts
 * and null-checks the request, response and Result. It then gives the Result to ResultKt.success
 * wrapped in an AuthProviderSuccessHandler and to ResultKt.failure wrapped in an
 * AuthProviderErrorHandler, both holding the same callback. A Result is either a success or a
 * failure, so only one of them fires.
 */
package app.api.callbacks;

import com.caltanor.core.enums.AuthProvider;

public final class AuthProviderCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<AuthProvider, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        // The argument named error is cast to com.github.kittinunf.result.Result and used as the result; another type throws
        // ClassCastException.
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        // The request and response are only null-checked here; nothing below reads them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        com.github.kittinunf.result.ResultKt.success(result, new AuthProviderSuccessHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new AuthProviderErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    public AuthProviderCallback(kotlin.jvm.functions.Function1<? super AuthProvider, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function1<AuthProvider, kotlin.Unit>) callback;
    }
}
