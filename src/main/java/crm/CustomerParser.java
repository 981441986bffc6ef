package crm;

import app.handlers.GsonProvider;
import com.caltanor.core.model.crm.CustomerCRMPropz;

import java.util.Objects;

import org.json.JSONObject;

public final class CustomerParser extends ke.j_2 implements je.l_2 {
    public final je.p<CustomerCRMPropz, String, zd.n_2> customerCallback;

    public CustomerParser(je.p<? super CustomerCRMPropz, ? super String, zd.n_2> function2) {
        super(1);
        this.customerCallback = (je.p<CustomerCRMPropz, String, zd.n_2>) function2;
    }

    @Override
    public Object j(Object obj) {
        // Expects a "customer" object in the body. A missing key makes getJSONObject throw
        // JSONException, which is rethrown unchecked, and the callback is then not called.
        try {
            t4.a result = (t4.a) obj;
            g2.a.h(result, "it");
            JSONObject json = result.b();

            JSONObject customerJson = json.getJSONObject("customer");
            g2.a.d(customerJson, "responseJson.getJSONObject(\"customer\")");
            Objects.requireNonNull(CustomerCRMPropz.Companion);
            g2.a.h(customerJson, "jsonCRMPropz");
            // Only the nested customer object, not the whole body, is converted to
            // CustomerCRMPropz.
            Object parsed = GsonProvider.getGson().c(customerJson.toString(), CustomerCRMPropz.class);
            g2.a.d(parsed, "gson.fromJson(jsonCRMPro…omerCRMPropz::class.java)");
            this.customerCallback.h((CustomerCRMPropz) parsed, null);
            return zd.n_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
