/*
 * Reads the "app_infos" array from a Fuel response's root object, converts it with
 * MarketAppInfo.Companion, and passes the list with a null String to the callback.
 */
package api;

import com.caltanor.core.model.MarketAppInfo;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MarketAppInfoListCallback extends Lambda implements Function1 {
    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    public MarketAppInfoListCallback(Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj) {
        // The helper throws on a null response or a missing or non-array key; unlike other list
        // parsers, no extra null check runs on the returned array.
        List<MarketAppInfo> appInfos = MarketAppInfo.Companion.fromJsonArray(ResponseJsonArrays.getJsonArray((FuelJson) obj, "it", "app_infos"));
        this.callback.invoke(appInfos, null);
        return Unit.INSTANCE;
    }
}
