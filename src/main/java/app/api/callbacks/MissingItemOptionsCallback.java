/*
 * Passes the Result of a Fuel request to a callback that takes a MissingItemOption list and a
 * String. invoke casts each of its three arguments and throws on any null. It then builds a
 * MissingItemOptionJsonHandler for ResultKt.success and a MissingItemOptionErrorHandler for
 * ResultKt.failure around the one stored callback. Only the handler for the Result's actual
 * outcome is run.
 */
package app.api.callbacks;

import com.caltanor.core.model.MissingItemOption;

import java.util.List;

public final class MissingItemOptionsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<MissingItemOption>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        // A wrong argument type fails with ClassCastException in the casts above before these null
        // checks are reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // ResultKt.success always runs before ResultKt.failure here, and both are passed the same result.
        com.github.kittinunf.result.ResultKt.success(result, new MissingItemOptionJsonHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new MissingItemOptionErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    public MissingItemOptionsCallback(kotlin.jvm.functions.Function2<? super List<MissingItemOption>, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<List<MissingItemOption>, String, kotlin.Unit>) callback;
    }
}
