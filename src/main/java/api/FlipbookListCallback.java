/*
 * Reads the "flipbooks" array from the root object of a Fuel response and converts it to a
 * Flipbook list. It then passes that list with a null String to a two-argument callback.
 * ResponseJsonArrays supplies both the null check on the response and the array lookup.
 */
package api;

import com.caltanor.core.model.Flipbook;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class FlipbookListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<List<Flipbook>, String, Unit> callback;

    public FlipbookListCallback(Function2<? super List<Flipbook>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Object obj) {
        // Throws if the response is null, or, through org.json, if the key is missing or not an
        // array; the callback is then never called.
        JSONArray flipbooksJson = ResponseJsonArrays.getJsonArray((FuelJson) obj, "it", "flipbooks");
        Flipbook.Companion companion = Flipbook.Companion;
        // Guards the array before conversion, so fromJsonArray always receives a non-null
        // JSONArray.
        Intrinsics.checkNotNullExpressionValue(flipbooksJson, "flipbooksJson");
        this.callback.invoke(companion.fromJsonArray(flipbooksJson), null);
        return Unit.INSTANCE;
    }
}
