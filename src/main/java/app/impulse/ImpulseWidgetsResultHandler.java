/*
 * Handles a Fuel JSON response by feeding a three-argument callback of recommendations, impression
 * strings and an error message. On success, MiddleWidgetHandler reads the "middle" widgets from
 * the JSON; on failure, ImpulseWidgetErrorCallback passes the request error's message. Both wrap
 * the same callback.
 */
package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * Leitor de JSONs de Widget Recommendation.
 */
public final class ImpulseWidgetsResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function3<com.github.kittinunf.fuel.core.Request, com.github.kittinunf.fuel.core.Response, com.github.kittinunf.result.Result<com.github.kittinunf.fuel.json.FuelJson, com.github.kittinunf.fuel.core.FuelError>, kotlin.Unit> {
    public final kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit> callback;

    public ImpulseWidgetsResultHandler(kotlin.jvm.functions.Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, kotlin.Unit> callback) {
        // Arity 3 matches invoke's request, response and result.
        super(3);
        this.callback = (kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
    }

    @Override
    public kotlin.Unit invoke(com.github.kittinunf.fuel.core.Request p1, com.github.kittinunf.fuel.core.Response p2, com.github.kittinunf.result.Result<com.github.kittinunf.fuel.json.FuelJson, com.github.kittinunf.fuel.core.FuelError> p3) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) p1;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) p2;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) p3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        MiddleWidgetHandler onSuccess = new MiddleWidgetHandler(callback);
        // success runs its handler only for a successful Result and failure only for a failed one,
        // so just one of these two fires per response.
        com.github.kittinunf.result.ResultKt.success(result, onSuccess);
        ImpulseWidgetErrorCallback onError = new ImpulseWidgetErrorCallback(callback);
        com.github.kittinunf.result.ResultKt.failure(result, onError);
        return kotlin.Unit.INSTANCE;
    }
}
