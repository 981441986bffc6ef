package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success handler that reads the "mixes" array from the response and passes the parsed mixes with
 * a null error message.
 */
public final class MixesParser extends Lambda implements Function1 {
    
    public final Function2<List<Mix>, String, Unit> callback;
    
    public MixesParser(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<List<Mix>, String, Unit>) (Function2) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        JSONArray jsonArray = ResponseJsonArrays.getJsonArray((FuelJson) o, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        // A null array throws here before parsing, so the callback is not reached without a list.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "mixesJSON");
        this.callback.invoke(companion.fromJsonArray(jsonArray), null);
        return Unit.INSTANCE;
    }
}
