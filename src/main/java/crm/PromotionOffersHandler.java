/*
 * Success handler that pulls the "promotion" object out of each item in the response's "items"
 * array. It parses the collected objects as OfferCRMPropz and passes them to the callback with a
 * null error.
 */
package crm;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PromotionOffersHandler extends Lambda implements Function1 {
    public final Function2<List<OfferCRMPropz>, String, Unit> $callback;

    public PromotionOffersHandler(Function2<? super List<OfferCRMPropz>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        try {
            JSONArray promotions = ResponseJsonArrays.getJsonArray((FuelJson) obj, "it", "items");
            JSONArray promotionArray = new JSONArray();
            int length = promotions.length();
            for (int i = 0; i < length; i++) {
                // Each item must hold a "promotion" object. One that is missing or of another type
                // throws JSONException and aborts the whole list. Example: two items each with a
                // "promotion" object yield two offers in the same order.
                promotionArray.put(promotions.getJSONObject(i).getJSONObject("promotion"));
            }
            this.$callback.invoke(OfferCRMPropz.Companion.fromJsonArray(promotionArray), null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // A checked JSONException escapes invoke unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the original throwable as is; the return type only lets call sites write throw.
        throw (T) thrown;
    }
}
