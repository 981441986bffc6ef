/*
 * Handles a successful custom bag list response: it pulls a JSON array out of the FuelJson
 * response and converts it to CustomBag objects. It then calls the callback with the list and a
 * null error.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.CustomBag;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A callback for handling list of custom bags requests.
 */
public final class CustomBagListCallback extends Lambda implements Function1 {
    /**
     * Receives the bag list and a null message on success.
     */
    public final Function2<List<CustomBag>, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        // The array is located through the "it" and "custom_bags" arguments; the cast throws
        // ClassCastException if the result is not a FuelJson.
        JSONArray customBagsJson = ResponseJsonArrays.getJsonArray((FuelJson) o, "it", "custom_bags");
        List<CustomBag> customBags = CustomBag.Companion.fromJsonArray(customBagsJson);
        // The null second argument marks success.
        callback.invoke(customBags, null);
        return Unit.INSTANCE;
    }

    /**
     * @param callback The main callback to execute on completion.
     */
    public CustomBagListCallback(Function2<? super List<CustomBag>, ? super String, Unit> callback) {
        // Arity 1 matches invoke(Object).
        super(1);
        // The raw cast drops the wildcard bounds on the stored callback.
        this.callback = (Function2<List<CustomBag>, String, Unit>) (Function2) callback;
    }
}
