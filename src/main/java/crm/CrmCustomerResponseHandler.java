/*
 * Success branch for the customer lookup: takes the "payload" object from the JSON response, maps
 * it onto the customer model class with a default Gson and passes the result to the callback.
 */
package crm;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class CrmCustomerResponseHandler extends Lambda implements Function1 {
  public final Function1<IzioCRMCustomer, Unit> callback;

  public CrmCustomerResponseHandler(Function1<? super IzioCRMCustomer, Unit> callback) {
    super(1);
    this.callback = (Function1<IzioCRMCustomer, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    try {
      FuelJson it = (FuelJson) o;
      Intrinsics.checkNotNullParameter(it, "it");
      // A missing or non-object "payload" throws JSONException, which is rethrown below before the
      // callback is called.
      JSONObject json = it.obj().getJSONObject("payload");
      Function1<IzioCRMCustomer, Unit> callback = this.callback;
      // A new Gson is built for each response; fields absent from the payload keep the values the
      // model gives them.
      callback.invoke(new GsonBuilder().create().fromJson(json.toString(), IzioCRMCustomer.class));
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as JSONException) from a method that cannot declare them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
