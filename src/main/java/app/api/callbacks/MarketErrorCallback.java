package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.Market;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A callback to handle errors for single market requests.
 */
public final class MarketErrorCallback extends Lambda implements Function1 {
    public final Function2<Market, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        FuelError it = (FuelError) o;
        // A null market plus the localized message signals failure to the caller.
        callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    /**
     * @param callback The main callback to execute on error.
     */
    public MarketErrorCallback(Function2<? super Market, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Market, String, Unit>) callback;
    }
}
