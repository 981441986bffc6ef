package app.api.callbacks;

import com.caltanor.core.model.Market;

/**
 * Each call to invoke builds two new handlers around this one callback, which takes a Market and a
 * String.
 */
public final class MarketNameCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<Market, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        // The third argument, not the second, is cast to com.github.kittinunf.result.Result and passed on as the result.
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        com.github.kittinunf.result.ResultKt.success(result, new MarketCallback(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new MarketErrorCallback(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    public MarketNameCallback(kotlin.jvm.functions.Function2<? super Market, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<Market, String, kotlin.Unit>) callback;
    }
}
