/*
 * Same parsing as OperatingDaysHandler, but the callback takes three arguments. It reads
 * "operating_times" into an OperatingDay list and the "message" string through
 * JsonExtractor.readString, then calls back with the days, the message and a null error. Any
 * throwable is rethrown unchanged instead of being reported through the callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import app.core.JsonExtractor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OperatingDaysMessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        try {
            com.github.kittinunf.fuel.json.FuelJson it = (com.github.kittinunf.fuel.json.FuelJson) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            JSONObject json = it.obj();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // getJSONArray throws when the key is missing or not an array, so a reply without
            // operating_times never reaches the callback.
            JSONArray operatingTimes = json.getJSONArray("operating_times");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(operatingTimes, "json.getJSONArray(\"operating_times\")");
            List<OperatingDay> days = companion.fromJsonArray(operatingTimes);
            // This is read after the days, so a failure here also stops the callback even when the
            // days parsed.
            String message = JsonExtractor.readString(json, "message");
            callback.invoke(days, message, null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only marks the end of the method for the compiler.
            throw rethrow(thrown);
        }
    }

    public OperatingDaysMessageHandler(kotlin.jvm.functions.Function3<? super List<OperatingDay>, ? super String, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the caught throwable leaves unchanged.
        throw (T) thrown;
    }
}
