package app.http;

import app.core.CoreApplication;
import je.Function2;
import je.Function3;
import ke.Lambda;
import zd.Unit;

/**
 * Resend step for handleJson requests, the same as AuthHeaderRequest except for the database key.
 * Invoke arguments are ignored.
 */
public final class EmptyTokenAuthHeader extends Lambda implements Function2 {

  public EmptyTokenAuthHeader(
  p4.x_2 request,
  Function3<? super p4.x_2, ? super p4.b0_2, ? super w4.a<t4.a, ? extends p4.p>, Unit> callback)
  {
    super(2);
    this.request = request;
    this.callback = (Function3<p4.x_2, p4.b0_2, w4.a<t4.a, ? extends p4.p>, Unit>) (Function3) callback;
  }

  public final p4.x_2 request;
  public final Function3<p4.x_2, p4.b0_2, w4.a<t4.a, ? extends p4.p>, Unit> callback;

  @Override
  public Object invoke(Object key, Object device)
  {
    String token = CoreApplication.getDatabase().get("");
    // The token is read per call. A null token is sent as "Bearer null".
    ResponseHandlersKt.handleJson(this.request.i("Authorization", "Bearer " + token), this.callback);
    return Unit.INSTANCE;
  }
}
