package api;

import http.HttpResult;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;

public final class ResponseJsonArrays {
    /**
     * Reads array key from the response body. A missing or non-array key throws JSONException,
     * rethrown unchanged and undeclared.
     */
    public static JSONArray getJsonArray(HttpResult httpResult, String str, String key) {
        try {
            Intrinsics.checkNotNullParameter(httpResult, str);
            return httpResult.getJsonObject().getJSONArray(key);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
