/*
 * Sends a payment types request's outcome to a callback taking a PaymentType list and a String:
 * invoke casts and null-checks the request, response and result, then PaymentTypesParser gets a
 * successful result and PaymentTypesErrorHandler a failed one, both built around the stored
 * callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.PaymentType;
import java.util.List;

/**
 * Response handler for payment types API calls.
 */
public final class ResponseHandlerPaymentTypes extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Set once and shared by the two wrappers created on each invoke.
     */
    public final kotlin.jvm.functions.Function2<List<PaymentType>, String, kotlin.Unit> callback;

    public ResponseHandlerPaymentTypes(kotlin.jvm.functions.Function2<? super List<PaymentType>, ? super String, kotlin.Unit> function2) {
        // Arity 3 matches invoke's request, response and result.
        super(3);
        // Unchecked cast through raw kotlin.jvm.functions.Function2; the PaymentType element type is never verified at
        // runtime.
        this.callback = (kotlin.jvm.functions.Function2<List<PaymentType>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        // Nulls are rejected in argument order, so a null request is the one reported when several
        // are null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // Called only for a success; a failure skips it and reaches the next line.
        com.github.kittinunf.result.ResultKt.success(httpError, new PaymentTypesParser(this.callback));
        com.github.kittinunf.result.ResultKt.failure(httpError, new PaymentTypesErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
