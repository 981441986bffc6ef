/*
 * Adapts a Fuel response handler to a callback taking a Market list and a String. invoke casts and
 * null-checks the request, response and Result. It then gives the Result to ResultKt.success with
 * a MarketListJsonHandler and to ResultKt.failure with a MarketListHandler. The failure handler is
 * also constructed with the Response, not just the callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.Market;

import java.util.List;

public final class MarketListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<Market>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        // The null-check message here names the parameter response, and this Response is the one
        // handed to MarketListHandler below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "response");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        com.github.kittinunf.result.ResultKt.success(result, new MarketListJsonHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new MarketListHandler(httpResponse, this.callback));
        return kotlin.Unit.INSTANCE;
    }

    public MarketListCallback(kotlin.jvm.functions.Function2<? super List<Market>, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<List<Market>, String, kotlin.Unit>) callback;
    }
}
