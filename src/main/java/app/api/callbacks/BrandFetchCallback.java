package app.api.callbacks;

import com.caltanor.core.model.brand.Brand;

/**
 * Handler of GET brands/{id}: the parsed Brand goes to BrandUpdateHandler, a failure to
 * BrandFailure; both share this callback, which takes a Brand and a String.
 */
public final class BrandFetchCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<Brand, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Runs before ResultKt.failure, with the same result object.
        com.github.kittinunf.result.ResultKt.success(result, new BrandUpdateHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new BrandFailure(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    public BrandFetchCallback(kotlin.jvm.functions.Function2<? super Brand, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<Brand, String, kotlin.Unit>) callback;
    }
}
