/*
 * Starts the home-page recommendation chain once offers have arrived. invoke wraps the offers in
 * an ImpulseRecommendationCallback together with the page and the final callback, then sends a
 * JSON request that accepts gzip and whose parsed result ImpulseResultHandler hands to that
 * callback. The offers list becomes the running mixes list that later steps append to and finally
 * report.
 */
package app.impulse;

import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Requests the home page recommendations once the offers are loaded.
public final class HomeRecommendationsRequest extends Lambda implements Function2 {
    public final String $page;
    public final Function2<List<Mix>, String, Unit> $callback;

    @Override
    public Object invoke(Object offersValue, Object errorValue) {
        List offers = (List) offersValue;
        // The offers list must be non-null; the error argument is never read, so an offers error
        // does not stop the request.
        Intrinsics.checkNotNullParameter(offers, "offers");
        ImpulseRecommendationCallback callBack = new ImpulseRecommendationCallback(this.$page, this.$callback, offers);
        // Query parameters start with name=home and the common impulse parameters are appended
        // after it, which is why the list must be mutable.
        List list = CollectionsKt.mutableListOf(new Pair[]{new Pair<>("name", "home")});
        list.addAll(ImpulseParamsBuilder.buildImpulseParams());
        ResponseHandlersKt.handleJson(ApiRequestKt.simpleRequest(
                "https://recs.chaordicsystems.com/v0/pages/recommendations", null, list, 1)
                .header("Accept-Encoding", "gzip"), new ImpulseResultHandler(callBack));
        return Unit.INSTANCE;
    }

    public HomeRecommendationsRequest(String page, Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(2);
        this.$page = page;
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }
}
