/*
 * Turns the success value of the delivery methods request into a typed list.
 * ResponseJsonArrays.getJsonArray takes the array under "delivery_methods" from the FuelJson body.
 * JsonArrayMapper then maps it with a fresh Gson.
 */
package app.api.callbacks;

import api.ResponseJsonArrays;

import com.caltanor.core.model.DeliveryMethod;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;

/**
 * Success branch of the delivery methods request: the "delivery_methods" array is converted to a
 * DeliveryMethod list with Gson and passed with a null error.
 */
public final class DeliveryMethodsJsonHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<DeliveryMethod>, String, kotlin.Unit> onResult;

    public DeliveryMethodsJsonHandler(kotlin.jvm.functions.Function2<? super List<DeliveryMethod>, ? super String, kotlin.Unit> onResult) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function2<List<DeliveryMethod>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) onResult;
    }

    @Override
    public Object invoke(Object obj) {
        JSONArray methodsJson = ResponseJsonArrays.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) obj, "it", "delivery_methods");
        // TypeToken.getParameterized builds the generic type List<DeliveryMethod> at run time,
        // which List.class alone would lose to erasure. The string "deliveryMethods" is passed
        // through as given.
        List<DeliveryMethod> methods = (List<DeliveryMethod>) JsonArrayMapper.deserializeArray(methodsJson, new Gson(),
                TypeToken.getParameterized(List.class, DeliveryMethod.class).getType(), "deliveryMethods");
        this.onResult.invoke(methods, null);
        return kotlin.Unit.INSTANCE;
    }
}
