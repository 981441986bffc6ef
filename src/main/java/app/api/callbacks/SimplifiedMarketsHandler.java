/*
 * Success branch for a markets request: converts the reply's top-level JSON array into
 * SimplifiedMarket objects and passes them to the callback with a null message.
 */
package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

public final class SimplifiedMarketsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<SimplifiedMarket>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson it = (com.github.kittinunf.fuel.json.FuelJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Builds the list from array() of the reply, where the other handlers read obj().
        List<SimplifiedMarket> markets = SimplifiedMarket.Companion.fromJsonArray(it.array());
        // There is no error path in this method: anything array() or fromJsonArray throws leaves
        // invoke before the callback runs.
        callback.invoke(markets, null);
        return kotlin.Unit.INSTANCE;
    }

    public SimplifiedMarketsHandler(kotlin.jvm.functions.Function2<? super List<SimplifiedMarket>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<SimplifiedMarket>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
