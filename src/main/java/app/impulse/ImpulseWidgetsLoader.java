/*
 * Handles the outcome of a Fuel JSON request by routing it to a four-argument callback. invoke
 * wraps that callback twice. An ImpulseWidgetsCallback gets the parsed JSON when the Result is a
 * success, and an ImpulseRecommendationErrorCallback gets the FuelError when it is a failure. The
 * request and response are null-checked but not otherwise used.
 */
package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

public final class ImpulseWidgetsLoader extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function3<com.github.kittinunf.fuel.core.Request, com.github.kittinunf.fuel.core.Response, com.github.kittinunf.result.Result<com.github.kittinunf.fuel.json.FuelJson, ? extends com.github.kittinunf.fuel.core.FuelError>, kotlin.Unit> {
    public final kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>,
            List<String>, String, kotlin.Unit> callback;

    public ImpulseWidgetsLoader(kotlin.jvm.functions.Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>,
            ? super List<String>, ? super String, kotlin.Unit> callback) {
        // Arity 3 matches the request, response and result arguments of invoke.
        super(3);
        this.callback = (kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>,
                List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function4) callback;
    }

    @Override
    public kotlin.Unit invoke(com.github.kittinunf.fuel.core.Request p1, com.github.kittinunf.fuel.core.Response p2, com.github.kittinunf.result.Result<com.github.kittinunf.fuel.json.FuelJson, ? extends com.github.kittinunf.fuel.core.FuelError> p3) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) p1;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) p2;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) p3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        ImpulseWidgetsCallback onSuccess = new ImpulseWidgetsCallback(callback);
        // A Result holds either a value or an error, and success and failure each run their
        // handler only in the matching case. So for each response, just one of the two wrappers is
        // invoked.
        com.github.kittinunf.result.ResultKt.success(result, onSuccess);
        ImpulseRecommendationErrorCallback onError = new ImpulseRecommendationErrorCallback(callback);
        com.github.kittinunf.result.ResultKt.failure(result, onError);
        return kotlin.Unit.INSTANCE;
    }
}
