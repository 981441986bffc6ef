/*
 * Decodes a Fuel response into an OrderShowResponse. It writes the root JSON object back to text,
 * then parses that text with the shared Gson instance against the type taken from
 * OrderShowResponseTypeToken. The parsed value goes to the callback with a null String.
 */
package api;

import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.OrderShowResponseTypeToken;
import app.handlers.GsonProvider;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class OrderShowResponseCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<OrderShowResponse, String, Unit> callback;

    public OrderShowResponseCallback(Function2<? super OrderShowResponse, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<OrderShowResponse, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Object obj) {
        FuelJson httpResult = (FuelJson) obj;
        // A null response throws before any parsing.
        Intrinsics.checkNotNullParameter(httpResult, "it");
        JSONObject orderJson = httpResult.obj();
        OrderShowResponse.Companion companion = OrderShowResponse.Companion;
        // Gson parses text, not org.json trees, so the object is serialized back to a string
        // first.
        String json = orderJson.toString();
        Intrinsics.checkNotNullExpressionValue(json, "orderJSON.toString()");
        // Only checks that the companion reference exists; its result is unused.
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(json, "json");
        // Any Gson parse error propagates out of invoke and the callback is skipped.
        Object parsed = GsonProvider.getGson().fromJson(json, new OrderShowResponseTypeToken().type);
        // Throws if Gson yields null, so the callback never receives a null response from this
        // path.
        Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(json, type)");
        this.callback.invoke((OrderShowResponse) parsed, null);
        return Unit.INSTANCE;
    }
}
