/*
 * Receives the request, response and Result of a Fuel call and checks each for null. It then sends
 * the Result to DeliveryMethodsJsonHandler on success or to DeliveryMethodsErrorHandler on
 * failure. Both handlers are built around the same onResult, so the caller's one callback serves
 * both outcomes.
 */
package app.api.callbacks;

import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

public final class DeliveryMethodsFetchAction
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<DeliveryMethod>, String, kotlin.Unit> onResult;

    public DeliveryMethodsFetchAction(kotlin.jvm.functions.Function2<? super List<DeliveryMethod>, ? super String, kotlin.Unit> function2) {
        super(3);
        this.onResult = (kotlin.jvm.functions.Function2<List<DeliveryMethod>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object request, Object info, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) info;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        // The request and response are checked for null but not otherwise used; only the Result
        // decides what happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // success runs its handler only for a successful Result and failure only for a failed one,
        // so one handler runs per call.
        com.github.kittinunf.result.ResultKt.success(httpError, new DeliveryMethodsJsonHandler(this.onResult));
        com.github.kittinunf.result.ResultKt.failure(httpError, new DeliveryMethodsErrorHandler(this.onResult));
        return kotlin.Unit.INSTANCE;
    }
}
