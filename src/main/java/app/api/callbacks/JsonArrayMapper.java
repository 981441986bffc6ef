package app.api.callbacks;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONArray;

/**
 * Utility class for JSON array deserialization.
 */
public final class JsonArrayMapper {

    /**
     * Deserializes a JSONArray into an object using the provided parser and type.
     *
     * @param jsonArray The JSONArray to deserialize
     * @return The deserialized object
     */
    public static Object deserializeArray(JSONArray jsonArray, Gson parser, Type type, String expression) {
        // The array is printed back to text and Gson parses it into the given type, such as a List
        // type token.
        Object result = parser.fromJson(jsonArray.toString(), type);
        return result;
    }
}
