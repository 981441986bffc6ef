/*
 * Success branch for an operating-days request: reads the "operating_times" array from the reply's
 * JSON object, converts it with OperatingDay.Companion.fromJsonArray and passes the list to the
 * callback with a null message. Any throwable raised on the way, JSONException included, is
 * rethrown unchanged to the caller of invoke rather than reported through the callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OperatingDaysHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<OperatingDay>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        try {
            com.github.kittinunf.fuel.json.FuelJson it = (com.github.kittinunf.fuel.json.FuelJson) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            JSONObject json = it.obj();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // getJSONArray throws when the key is missing or is not an array, so such a reply
            // never reaches the callback.
            JSONArray operatingTimes = json.getJSONArray("operating_times");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(operatingTimes, "json.getJSONArray(\"operating_times\")");
            List<OperatingDay> days = companion.fromJsonArray(operatingTimes);
            callback.invoke(days, null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw here only lets the compiler see that the
            // method ends.
            throw rethrow(thrown);
        }
    }

    public OperatingDaysHandler(kotlin.jvm.functions.Function2<? super List<OperatingDay>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<OperatingDay>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is, even when
        // it is a checked exception.
        throw (T) thrown;
    }
}
