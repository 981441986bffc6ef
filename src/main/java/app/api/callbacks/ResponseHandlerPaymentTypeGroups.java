package app.api.callbacks;

import com.caltanor.core.model.PaymentTypeGroup;
import java.util.List;

/**
 * Response handler that forwards the success or failure of a request to a callback taking two payment type group lists and a String.
 */
public final class ResponseHandlerPaymentTypeGroups extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, kotlin.Unit> $callback;

    public ResponseHandlerPaymentTypeGroups(kotlin.jvm.functions.Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, kotlin.Unit> function3) {
        super(3);
        // Unchecked cast through raw kotlin.jvm.functions.Function3; element types of both lists go unverified at runtime.
        this.$callback = (kotlin.jvm.functions.Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) function3;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // Both list parameters have the same element type, so the compiler cannot catch the two
        // lists being passed in swapped order.
        com.github.kittinunf.result.ResultKt.success(httpError, new api.PaymentTypesResponseCallback(this.$callback));
        com.github.kittinunf.result.ResultKt.failure(httpError, new PaymentTypeGroupErrorHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
