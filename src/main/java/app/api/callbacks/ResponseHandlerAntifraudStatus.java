/*
 * Turns the outcome of a request into a call of a callback taking an AntifraudStatus and two
 * Strings: invoke validates the request, response and result, then the result goes to
 * AntifraudStatusParser if it succeeded or to AntifraudStatusFailureCallback from the api package
 * if it failed, both built around the stored callback.
 */
package app.api.callbacks;

import com.caltanor.core.enums.AntifraudStatus;

/**
 * Response handler for antifraud status API calls.
 */
public final class ResponseHandlerAntifraudStatus extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function3<AntifraudStatus, String, String, kotlin.Unit> callback;

    public ResponseHandlerAntifraudStatus(kotlin.jvm.functions.Function3<? super AntifraudStatus, ? super String, ? super String, kotlin.Unit> function3) {
        super(3);
        // Narrows the wildcard type to the exact one stored; with erased generics the cast checks
        // nothing at runtime.
        this.callback = (kotlin.jvm.functions.Function3<AntifraudStatus, String, String, kotlin.Unit>) function3;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // Both wrappers are created on every call even though only the one matching the outcome is
        // run.
        com.github.kittinunf.result.ResultKt.success(httpError, new AntifraudStatusParser(this.callback));
        com.github.kittinunf.result.ResultKt.failure(httpError, new api.AntifraudStatusFailureCallback(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
