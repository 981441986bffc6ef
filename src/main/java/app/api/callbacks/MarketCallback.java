package app.api.callbacks;

import com.caltanor.core.model.Market;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A callback for handling single market requests.
 */
public final class MarketCallback extends Lambda implements Function1 {
    public final Function2<Market, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        Market it = (Market) o;
        // The market is passed through as received, with a null message to mark success.
        callback.invoke(it, null);
        return Unit.INSTANCE;
    }

    /**
     * @param callback The main callback to execute on completion.
     */
    public MarketCallback(Function2<? super Market, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Market, String, Unit>) callback;
    }
}
