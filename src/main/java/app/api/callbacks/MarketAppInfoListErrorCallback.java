package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * An error handler for list of market app info requests.
 */
public final class MarketAppInfoListErrorCallback extends Lambda implements Function1 {
    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    /**
     * Handles errors for market app info list requests.
     * @param o The error of the failed request.
     */
    @Override
    public Object invoke(Object o) {
        FuelError it = (FuelError) o;
        // The list slot is null on failure, so the callback sees only the localized message of the
        // request error.
        callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    /**
     * @param callback The callback that receives the error message.
     */
    public MarketAppInfoListErrorCallback(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        // The cast narrows the wildcard type without checking or copying.
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) callback;
    }
}
