/*
 * Completion handler for the typed mixes request made by CrmRepository.fetchBrandMixes. After
 * non-null checks on the request and response, it splits the Result: MixesResponseHandler gets the
 * deserialized reply on success and MixListFailure handles failure. Both wrap the same caller
 * callback.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class MixesCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.result.Result res = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.core.Request) request, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.core.Response) response, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(res, "result");
        // MixesResponseHandler casts its input to MixesCRMResponse, the type that MixesParser asks
        // Gson to build.
        com.github.kittinunf.result.ResultKt.success(res, new MixesResponseHandler(callback));
        com.github.kittinunf.result.ResultKt.failure(res, new MixListFailure(callback));
        return kotlin.Unit.INSTANCE;
    }

    public MixesCallback(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
