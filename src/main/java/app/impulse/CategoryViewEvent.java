/*
 * Sends a category-view tracking event. Invoking it builds a parameter map holding the captured
 * category list and merges in the shared tracking parameters. It then serialises the map to a JSON
 * object string and POSTs it as a UTF-8 body, with the response handed to NoOpResultLogger.
 */
package app.impulse;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryViewEvent extends Lambda<Object> implements Function0<Object> {
    public final List<String> $categories;

    public CategoryViewEvent(List<String> list) {
        super(0);
        this.$categories = list;
    }

    @Override
    public Object invoke() {
        Map parameters = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair<>("categories", this.$categories)});
        // The common parameters are added after "categories", so a common entry with the same key
        // replaces it.
        parameters.putAll(TrackingParams.buildCommonParams(TrackingParams.INSTANCE));
        String body = new JSONObject(kotlin.collections.MapsKt.toMap(parameters)).toString();
        ResponseHandlersKt.handleJson(ApiRequestKt.simpleRequest("https://collect.chaordicsystems.com/v7/events/views/category", Method.POST, null, 2).body(body, kotlin.text.Charsets.UTF_8), NoOpResultLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
