/*
 * Extracts the "payment_types" array from a Fuel response's root object and converts it with
 * PaymentType.Companion. The resulting list goes to the callback with a null String. The shared
 * helper performs the response null check and the key lookup.
 */
package api;

import com.caltanor.core.model.PaymentType;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class PaymentTypeListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypeListCallback(Function2<? super List<PaymentType>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Object obj) {
        // Throws if the response is null, or if the key is absent or not an array, before the
        // callback is reached.
        JSONArray paymentTypesJson = ResponseJsonArrays.getJsonArray((FuelJson) obj, "it", "payment_types");
        PaymentType.Companion companion = PaymentType.Companion;
        // Ensures fromJsonArray never receives a null array.
        Intrinsics.checkNotNullExpressionValue(paymentTypesJson, "paymentTypesJson");
        this.callback.invoke(companion.fromJsonArray(paymentTypesJson), null);
        return Unit.INSTANCE;
    }
}
