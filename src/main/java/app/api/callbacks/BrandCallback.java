/*
 * Three-argument completion handler for the brand CRM request. It only checks that the request and
 * response are non-null, then sends the Result to BrandCrmParser on success or BrandCrmFailure on
 * failure; both wrap the same caller callback.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.BrandCRMResponse;

public final class BrandCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<BrandCRMResponse, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.result.Result res = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.core.Request) request, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.core.Response) response, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(res, "result");
        // success and failure each run their lambda only for the matching Result variant, so one
        // of the two fires per call.
        com.github.kittinunf.result.ResultKt.success(res, new BrandCrmParser(callback));
        com.github.kittinunf.result.ResultKt.failure(res, new BrandCrmFailure(callback));
        return kotlin.Unit.INSTANCE;
    }

    public BrandCallback(kotlin.jvm.functions.Function2<? super BrandCRMResponse, ? super String, kotlin.Unit> callback) {
        // Arity 3 matches invoke's request, response and result parameters.
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<BrandCRMResponse, String, kotlin.Unit>) callback;
    }
}
