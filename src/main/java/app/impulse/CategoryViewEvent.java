package app.impulse;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import app.http.model.HttpMethod;
import app.http.model.HttpRequest;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * When invoked, posts one category-view tracking event. The JSON body holds the category list plus
 * the common tracking parameters.
 */
public final class CategoryViewEvent extends Lambda implements Function0<Object> {
    public final List<String> $categories;

    public CategoryViewEvent(List<String> list) {
        super(0);
        this.$categories = list;
    }

    @Override
    public Object invoke() {
        Map parameters = ae.o_2.y(new Pair[]{new Pair<>("categories", this.$categories)});
        // Common parameters are added after "categories", so a common key with that name would
        // replace the list.
        parameters.putAll(TrackingParams.buildCommonParams(TrackingParams.INSTANCE));
        String body = new JSONObject(ae.o_2.C(parameters)).toString();
        ResponseHandlersKt.handleJson(HttpRequest.Companion.withBody$default(ApiRequestKt.simpleRequest$default("https://collect.chaordicsystems.com/v7/events/views/category", HttpMethod.POST, null, 2), body, null, 2, null), CategoryEventCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
