package crm;

import g2.Intrinsics;
import je.Function1;
import ke.Lambda;
import org.json.JSONObject;
import t4.HttpResult;
import zd.Unit;

/**
 * Passes the JSON body of a successful HTTP result to the callback as it is.
 */
public final class JsonResponseHandler extends Lambda implements Function1 {
  public final Function1<JSONObject, Unit> callback;

  public JsonResponseHandler(Function1<? super JSONObject, Unit> callback) {
    super(1);
    this.callback = (Function1<JSONObject, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    HttpResult it = (HttpResult) o;
    Intrinsics.checkNotNullParameter(it, "it");
    this.callback.invoke(it.getJson());
    return Unit.INSTANCE;
  }
}
