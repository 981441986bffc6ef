/*
 * Feeds the outcome of an order items request to a callback taking an OrderItem list and a String:
 * invoke casts and null-checks the request, response and result, and the result then reaches
 * OrderItemsParser if it succeeded or OrderItemsFailure if it failed, with the one stored callback
 * shared by both wrappers.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.OrderItem;
import java.util.List;

/**
 * Response handler that invokes callback with list of order items or error message.
 */
public final class ResponseHandlerOrderItems extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed at construction and passed to a new wrapper pair on every invoke.
     */
    public final kotlin.jvm.functions.Function2<List<OrderItem>, String, kotlin.Unit> callback;

    public ResponseHandlerOrderItems(kotlin.jvm.functions.Function2<? super List<OrderItem>, ? super String, kotlin.Unit> function2) {
        // Arity 3 matches the request, response and result that invoke accepts.
        super(3);
        // The cast goes through raw kotlin.jvm.functions.Function2 and is unchecked; the list element type is never verified
        // at runtime.
        this.callback = (kotlin.jvm.functions.Function2<List<OrderItem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        // A null argument fails here, so neither wrapper is created for it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // Only a successful result reaches OrderItemsParser; a failure goes to OrderItemsFailure
        // on the next line.
        com.github.kittinunf.result.ResultKt.success(httpError, new OrderItemsParser(this.callback));
        com.github.kittinunf.result.ResultKt.failure(httpError, new OrderItemsFailure(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
