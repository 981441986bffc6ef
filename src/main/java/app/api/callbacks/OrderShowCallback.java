/*
 * Delivers the Result of a Fuel request to a callback taking an OrderShowResponse and a String.
 * invoke casts its arguments and throws on any null. It then hands the Result to ResultKt.success
 * in an OrderShowSuccessHandler and to ResultKt.failure in an OrderShowErrorHandler, both wrapping
 * the stored callback; only the one matching the outcome runs.
 */
package app.api.callbacks;

import com.caltanor.core.model.OrderShowResponse;

public final class OrderShowCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<OrderShowResponse, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        // httpErrorInfo holds the plain Response, and errorResult below holds the whole Result,
        // which may be a success or a failure alike.
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result errorResult = (com.github.kittinunf.result.Result) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorResult, "result");
        // Runs before ResultKt.failure, with the same result object.
        com.github.kittinunf.result.ResultKt.success(errorResult, new OrderShowSuccessHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(errorResult, new OrderShowErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    public OrderShowCallback(kotlin.jvm.functions.Function2<? super OrderShowResponse, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<OrderShowResponse, String, kotlin.Unit>) callback;
    }
}
