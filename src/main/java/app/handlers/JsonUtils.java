/*
 * Converts a map to JSON text through JSONObject and checks the result is non-null, using the
 * second argument as the expression name in that check's message.
 */
package app.handlers;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JsonUtils {

    public static String toJson(Map map, String getJSONString) {
        JSONObject identifiersJSON = new JSONObject(map);
        String getJSONStringValue = identifiersJSON.toString();
        Intrinsics.checkNotNullExpressionValue(getJSONStringValue, getJSONString);
        return getJSONStringValue;
    }
}
