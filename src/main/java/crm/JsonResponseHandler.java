/*
 * Success branch that passes the response body, parsed by obj() as a JSON object, to the callback
 * without changing it.
 */
package crm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class JsonResponseHandler extends Lambda implements Function1 {
  public final Function1<JSONObject, Unit> callback;

  public JsonResponseHandler(Function1<? super JSONObject, Unit> callback) {
    super(1);
    this.callback = (Function1<JSONObject, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    FuelJson it = (FuelJson) o;
    Intrinsics.checkNotNullParameter(it, "it");
    this.callback.invoke(it.obj());
    return Unit.INSTANCE;
  }
}
