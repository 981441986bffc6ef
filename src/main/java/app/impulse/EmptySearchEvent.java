/*
 * Sends an empty-search tracking event. Invoking it puts the captured query, an empty items list
 * and the shared tracking parameters into a JSON POST body in UTF-8. The reply goes to
 * NoOpResponseCallback, which ignores it.
 */
package app.impulse;

import java.util.Map;

import org.json.JSONObject;

import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptySearchEvent extends Lambda<Object> implements Function0<Object> {
    public final String $query;

    public EmptySearchEvent(String str) {
        super(0);
        this.$query = str;
    }

    @Override
    public Object invoke() {
        // Common parameters are put after "query" and "items", so any common entry with the same
        // key replaces them.
        Map parameters = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair<>("query", this.$query), new Pair<>("items", EmptyList.INSTANCE)});
        parameters.putAll(TrackingParams.buildCommonParams(TrackingParams.INSTANCE));
        String body = new JSONObject(kotlin.collections.MapsKt.toMap(parameters)).toString();
        ResponseHandlersKt.handleJson(ApiRequestKt.simpleRequest("https://collect.chaordicsystems.com/v7/events/views/emptysearch", Method.POST, null, 2).body(body, kotlin.text.Charsets.UTF_8), NoOpResponseCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
