package app.http;

import app.core.CoreApplication;
import je.Function2;
import je.Function3;
import ke.Lambda;
import zd.Unit;

/**
 * Resends the request with a bearer header through handleJson. Both invoke arguments are ignored.
 */
public final class AuthHeaderRequest extends Lambda implements Function2 {

  public AuthHeaderRequest(p4.x_2 request,Function3<? super p4.x_2, ? super p4.b0_2, ? super w4.a<t4.a, ? extends p4.p>, Unit> callback) {
    super(2);
    this.request = request;
    this.callback = (Function3<p4.x_2, p4.b0_2, w4.a<t4.a, ? extends p4.p>, Unit>) (Function3) callback;
  }

  public final p4.x_2 request;
  public final Function3<p4.x_2, p4.b0_2, w4.a<t4.a, ? extends p4.p>, Unit> callback;

  @Override
  public Object invoke(Object key, Object device)
  {
    // The token is read on each call, not captured in the constructor. A null token is sent as
    // "Bearer null".
    String token = CoreApplication.getDatabase().get("CURRENT_ACCESS_TOKEN");
    ResponseHandlersKt.handleJson(this.request.i("Authorization", "Bearer " + token), this.callback);
      return zd.Unit.INSTANCE;
  }
}
