/*
 * Connects a Fuel response handler to a three-argument callback taking an OperatingDay list and
 * two Strings. invoke casts its arguments, rejects nulls, and passes the Result to
 * ResultKt.success with an OperatingDaysMessageHandler and to ResultKt.failure with an
 * OperatingDaysFailure. Both are built fresh around the same callback, and since a Result is a
 * success or a failure, only one of them runs.
 */
package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

public final class OperatingDayPairCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        com.github.kittinunf.result.ResultKt.success(result, new OperatingDaysMessageHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new OperatingDaysFailure(this.callback));
        // Returns the Unit singleton so the Function3 contract gets an Object back.
        return kotlin.Unit.INSTANCE;
    }

    public OperatingDayPairCallback(kotlin.jvm.functions.Function3<? super List<OperatingDay>, ? super String, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit>) callback;
    }
}
