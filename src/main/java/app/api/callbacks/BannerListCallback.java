/*
 * Routes the Result of a Fuel request to a callback expecting a Banner list and a String. invoke
 * unpacks its three untyped arguments, fails on any null, and passes the Result to
 * ResultKt.success with a BannersHandler and to ResultKt.failure with a BannersErrorHandler.
 * Because a Result is a success or a failure, exactly one handler is run.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

/**
 * Each call to invoke makes two new handlers around this callback, which takes a Banner list and a
 * String.
 */
public final class BannerListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<Banner>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Invoked before ResultKt.failure with the same result.
        com.github.kittinunf.result.ResultKt.success(result, new BannersHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new BannersErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Narrows the wildcard-typed argument to the field's exact type with an unchecked cast, which
     * erasure leaves without any runtime check.
     */
    public BannerListCallback(kotlin.jvm.functions.Function2<? super List<Banner>, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<List<Banner>, String, kotlin.Unit>) callback;
    }
}
