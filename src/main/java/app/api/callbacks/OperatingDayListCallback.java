/*
 * Turns a Fuel response handler call into a call on a callback taking an OperatingDay list and a
 * String. invoke casts and null-checks its request, response and Result. It then gives the Result
 * to ResultKt.success with an OperatingDaysHandler and to ResultKt.failure with an
 * OperatingDaysErrorHandler, both wrapping the stored callback. Only the handler for the Result's
 * outcome fires.
 */
package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

public final class OperatingDayListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<OperatingDay>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        // Request and response are null-checked but not otherwise used in this method.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // ResultKt.success always runs before ResultKt.failure, and both are given the same result.
        com.github.kittinunf.result.ResultKt.success(result, new OperatingDaysHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new OperatingDaysErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Stores the callback through an unchecked cast from its wildcard type.
     */
    public OperatingDayListCallback(kotlin.jvm.functions.Function2<? super List<OperatingDay>, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<List<OperatingDay>, String, kotlin.Unit>) callback;
    }
}
