/*
 * Relays a request's outcome to a callback taking two Integers and two Strings: invoke casts and
 * null-checks the request, response and result, then the result goes to WeekdayScheduleCallback if
 * it succeeded or to ScheduleErrorCallback if it failed, each built around the same callback.
 */
package app.api.callbacks;

/**
 * Response handler that forwards the success or failure of a request to a callback taking two Integers and two Strings.
 */
public final class ResponseHandlerIntPairStrings extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function4<Integer, Integer, String, String, kotlin.Unit> callback;

    public ResponseHandlerIntPairStrings(kotlin.jvm.functions.Function4<? super Integer, ? super Integer, ? super String, ? super String, kotlin.Unit> function4) {
        super(3);
        // Unchecked narrowing from the wildcard type; none of the four parameter types is verified
        // at runtime.
        this.callback = (kotlin.jvm.functions.Function4<Integer, Integer, String, String, kotlin.Unit>) function4;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // Run only for a success; a failure falls through to the next line.
        com.github.kittinunf.result.ResultKt.success(httpError, new WeekdayScheduleCallback(this.callback));
        com.github.kittinunf.result.ResultKt.failure(httpError, new ScheduleErrorCallback(this.callback));
        // Function3 must return a value, so Unit is returned; nothing from the result is returned
        // here.
        return kotlin.Unit.INSTANCE;
    }
}
