package crm;

import android.util.Log;

import app.gson.date.JsonParserBuilder;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;
import g2.Intrinsics;
import je.Function1;
import je.Function2;
import ke.Lambda;
import t4.HttpResult;
import zd.NotImplementedError;
import zd.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the whole response JSON into ZoomboxRegisterFormOptions and passes the result to the
 * callback with a null message.
 */
public final class ZoomboxOptionsParser extends Lambda implements Function1 {
  public final Function2<ZoomboxRegisterFormOptions, String, Unit> callback;

  public ZoomboxOptionsParser(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> callback) {
    super(1);
    this.callback = (Function2<ZoomboxRegisterFormOptions, String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    HttpResult it = (HttpResult) o;
    Intrinsics.checkNotNullParameter(it, "it");

    try {
      // Lets the JSONException handler below compile
      if (false) {
        throw (JSONException) null;
      }
      JSONObject json = it.getJson();
      Function2<ZoomboxRegisterFormOptions, String, Unit> callback = this.callback;
      ZoomboxRegisterFormOptions options;
      try {
        options = new JsonParserBuilder().create().fromJson(json.toString(), ZoomboxRegisterFormOptions.class);
      } catch (StackOverflowError e) {
        Log.e("ZoomboxRegister", e.toString());
        options = null;
      }
      callback.invoke(options, null);
    } catch (JSONException e) {
      throw new NotImplementedError(null, 1);
    }

    return Unit.INSTANCE;
  }
}
