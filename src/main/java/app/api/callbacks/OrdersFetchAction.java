/*
 * Receives a Fuel request, response and Result and checks all three for null. It routes the Result
 * to OrderListJsonHandler when the call succeeded or to OrderListErrorHandler when it failed. Both
 * report through the same onResult order-list callback.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.Order;

import java.util.List;

public final class OrdersFetchAction
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<Order>, String, kotlin.Unit> onResult;

    public OrdersFetchAction(kotlin.jvm.functions.Function2<? super List<Order>, ? super String, kotlin.Unit> function2) {
        super(3);
        this.onResult = (kotlin.jvm.functions.Function2<List<Order>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object request, Object info, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) info;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        // The response is checked here but not read; status codes play no part in this dispatch.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // Only the handler that matches the Result's outcome runs, since success and failure
        // ignore the other kind of Result.
        com.github.kittinunf.result.ResultKt.success(httpError, new OrderListJsonHandler(this.onResult));
        com.github.kittinunf.result.ResultKt.failure(httpError, new OrderListErrorHandler(this.onResult));
        return kotlin.Unit.INSTANCE;
    }
}
