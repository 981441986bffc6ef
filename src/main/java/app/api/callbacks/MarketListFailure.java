/*
 * Failure handler for a market list request: the callback receives a null list of SimplifiedMarket
 * and the FuelError's localized message, which may itself be null.
 */
package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;

public final class MarketListFailure extends Lambda implements Function1 {
    
    /**
     * Callback arguments are (markets, error text); the list slot is null on this path.
     */
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;
    
    public MarketListFailure(Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<List<SimplifiedMarket>, String, Unit>) (Function2) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelError networkException = (FuelError) o;
        // Fails fast on a null error instead of passing it on.
        Intrinsics.checkNotNullParameter(networkException, "it");
        // Anything other than a FuelError fails the cast above before this call.
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
