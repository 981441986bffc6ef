/*
 * Turns the JSON body of the custom bags request into CustomBag objects and hands them on with a
 * null error. CustomBagListFailureCallback covers the failure side.
 */
package api;

import com.caltanor.core.model.CustomBag;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Success branch of the custom bags request: reads the "custom_bags" array and passes the bags
 * with a null error.
 */
public final class CustomBagListSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<List<CustomBag>, String, Unit> callback;

    public CustomBagListSuccessCallback(Function2<? super List<CustomBag>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<CustomBag>, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(Object result) {
        // ResponseJsonArrays.getJsonArray receives the body, the label "it" and the key
        // "custom_bags". The cast to FuelJson throws ClassCastException for any other result type
        // before the callback is reached.
        List<CustomBag> bags = CustomBag.Companion.fromJsonArray(ResponseJsonArrays.getJsonArray((FuelJson) result, "it", "custom_bags"));
        // The null second argument is what marks success to the caller.
        this.callback.invoke(bags, null);
        return Unit.INSTANCE;
    }
}
