package api;

import com.caltanor.core.model.MarketAppInfo;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

/**
 * Adapts a Fuel request failure into the two-argument MarketAppInfo-list callback. The list slot
 * is null rather than an empty list. The String slot gets the localized message, which may be
 * null.
 */
public final class MarketAppInfoErrorCallback extends Lambda implements Function1 {
    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    public MarketAppInfoErrorCallback(Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        // Throws when the failure is null, so the callback is not invoked.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
