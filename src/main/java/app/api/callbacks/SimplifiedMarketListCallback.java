/*
 * Converts a response whose body is a JSON array into SimplifiedMarket objects and passes the list
 * to the callback with a null error.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A callback for handling simplified market list requests.
 */
public final class SimplifiedMarketListCallback extends Lambda implements Function1 {
    /**
     * Gets the market list and a null message on success.
     */
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        // Throws ClassCastException if the result is not a FuelJson.
        FuelJson it = (FuelJson) o;
        // array() expects a top-level JSON array, so a body that is a JSON object fails here.
        List<SimplifiedMarket> markets = SimplifiedMarket.Companion.fromJsonArray(it.array());
        // Null as the second argument marks success.
        callback.invoke(markets, null);
        return Unit.INSTANCE;
    }

    /**
     * @param callback The main callback to execute on completion.
     */
    public SimplifiedMarketListCallback(Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        // Arity 1 matches invoke(Object).
        super(1);
        // The raw cast removes the wildcard bounds.
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) callback;
    }
}
