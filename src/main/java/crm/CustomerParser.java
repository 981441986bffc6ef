/*
 * Success branch of the customer lookup: takes the "customer" object from the response JSON, maps
 * it onto CustomerCRMPropz with the shared Gson instance, and calls customerCallback with the
 * result and a null error.
 */
package crm;

import app.handlers.GsonProvider;
import com.caltanor.core.model.crm.CustomerCRMPropz;

import java.util.Objects;

import org.json.JSONObject;

public final class CustomerParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit> customerCallback;

    public CustomerParser(kotlin.jvm.functions.Function2<? super CustomerCRMPropz, ? super String, kotlin.Unit> function2) {
        super(1);
        this.customerCallback = (kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            com.github.kittinunf.fuel.json.FuelJson result = (com.github.kittinunf.fuel.json.FuelJson) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
            JSONObject json = result.obj();

            // org.json's getJSONObject throws JSONException when "customer" is missing or is not
            // an object. The catch below rethrows it unchanged, so the callback is not called in
            // that case.
            JSONObject customerJson = json.getJSONObject("customer");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customerJson, "responseJson.getJSONObject(\"customer\")");
            // Only evaluates the companion reference; it adds no check on the JSON.
            Objects.requireNonNull(CustomerCRMPropz.Companion);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerJson, "jsonCRMPropz");
            // The object is turned back into text and parsed by Gson into a CustomerCRMPropz.
            Object parsed = GsonProvider.getGson().fromJson(customerJson.toString(), CustomerCRMPropz.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(jsonCRMPro…omerCRMPropz::class.java)");
            this.customerCallback.invoke((CustomerCRMPropz) parsed, null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
