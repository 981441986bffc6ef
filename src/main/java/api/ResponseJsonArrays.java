/*
 * Fetches the JSON array stored under a key in a Fuel response's root object. It null-checks the
 * response under a caller-given parameter name first.
 */
package api;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;

public final class ResponseJsonArrays {
    /**
     * str is only the name reported when the null check fails; every caller shown here passes
     * "it".
     */
    public static JSONArray getJsonArray(FuelJson httpResult, String str, String key) {
        try {
            Intrinsics.checkNotNullParameter(httpResult, str);
            return httpResult.obj().getJSONArray(key);
        } catch (Throwable thrown) {
            // Any failure, including org.json's exception for a missing or non-array key, is
            // rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
