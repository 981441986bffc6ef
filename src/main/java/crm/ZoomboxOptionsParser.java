/*
 * Success branch for the register form options request: maps the response's root JSON object onto
 * the options model with a default Gson and passes it to the callback with a null message. A
 * StackOverflowError during mapping is logged and becomes null options, so the callback is still
 * called.
 */
package crm;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.NotImplementedError;
import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZoomboxOptionsParser extends Lambda implements Function1 {
  public final Function2<ZoomboxRegisterFormOptions, String, Unit> callback;

  public ZoomboxOptionsParser(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> callback) {
    super(1);
    this.callback = (Function2<ZoomboxRegisterFormOptions, String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    FuelJson it = (FuelJson) o;
    Intrinsics.checkNotNullParameter(it, "it");

    try {
      // Lets the JSONException handler below compile
      if (false) {
        throw (JSONException) null;
      }
      // obj() parses the body as a JSON object; if it throws JSONException, the handler below
      // turns that into NotImplementedError and the callback is not called.
      JSONObject json = it.obj();
      Function2<ZoomboxRegisterFormOptions, String, Unit> callback = this.callback;
      ZoomboxRegisterFormOptions options;
      try {
        options = new GsonBuilder().create().fromJson(json.toString(), ZoomboxRegisterFormOptions.class);
      } catch (StackOverflowError e) {
        Log.e("ZoomboxRegister", e.toString());
        options = null;
      }
      callback.invoke(options, null);
    } catch (JSONException e) {
      throw new NotImplementedError();
    }

    return Unit.INSTANCE;
  }
}
