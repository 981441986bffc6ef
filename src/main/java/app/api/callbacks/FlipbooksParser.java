/*
 * Success handler that pulls the "flipbooks" array out of the response through ResponseJsonArrays
 * and converts it to a list of Flipbook models for the callback, with a null error text.
 */
package app.api.callbacks;

import com.caltanor.core.model.Flipbook;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

public final class FlipbooksParser extends Lambda implements Function1 {
    
    public final Function2<List<Flipbook>, String, Unit> callback;
    
    public FlipbooksParser(Function2<? super List<Flipbook>, ? super String, Unit> callback) {
        super(1);
        // The double cast drops the wildcard bounds so the field can hold the caller's function;
        // it is unchecked.
        this.callback=(Function2<List<Flipbook>, String, Unit>) (Function2) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        JSONArray jsonArray = ResponseJsonArrays.getJsonArray((FuelJson) o, "it", "flipbooks");
        Flipbook.Companion companion = Flipbook.Companion;
        // Throws if the helper returns null, so fromJsonArray and the callback only ever see a
        // real array.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "flipbooksJson");
        this.callback.invoke(companion.fromJsonArray(jsonArray), null);
        return Unit.INSTANCE;
    }
}
