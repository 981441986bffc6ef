/*
 * Success branch for OffersResultHandler: it reads the "items" array from the JSON response,
 * parses it into OfferCRMPropz objects and passes them to the callback with a null error.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffersLoadSuccessHandler extends Lambda implements Function1 {
    public final Function2<List<OfferCRMPropz>, String, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        JSONArray jsonArray = ResponseJsonArrays.getJsonArray((FuelJson) obj, "it", "items");
        OfferCRMPropz.Companion companion = OfferCRMPropz.Companion;
        // A null array fails here with NullPointerException rather than reaching fromJsonArray.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "itemsJson");
        // The error argument is always null on this path.
        this.$callback.invoke(companion.fromJsonArray(jsonArray), null);
        return Unit.INSTANCE;
    }

    public OffersLoadSuccessHandler(Function2<? super List<OfferCRMPropz>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) callback;
    }
}
