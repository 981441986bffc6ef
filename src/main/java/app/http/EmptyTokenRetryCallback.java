package app.http;

import app.core.CoreApplication;
import je.Function2;
import je.Function3;
import ke.Lambda;
import zd.Unit;

/**
 * Same resend step as AuthHeaderRetryCallback, except for the database key the token is read
 * under. Invoke arguments are ignored.
 */
public final class EmptyTokenRetryCallback extends Lambda implements Function2 {

  public EmptyTokenRetryCallback(
  p4.x_2 request,p4.c0_2<Object> client,                            Function3<? super p4.x_2, ? super p4.b0_2, ? super w4.a<Object, ? extends p4.p>, Unit> callback)
  {
    super(2);
    this.request = request;
    this.client = client;
    this.callback = (Function3<p4.x_2, p4.b0_2, w4.a<Object, ? extends p4.p>, Unit>) (Function3) callback;
  }

  public final p4.x_2 request;
  public final p4.c0_2<Object> client;
  public final Function3<p4.x_2, p4.b0_2, w4.a<Object, ? extends p4.p>, Unit> callback;

  @Override
  public Object invoke(Object key, Object device)
  {
    String token = CoreApplication.getDatabase().get("");
    // The token is read per call. A null token is sent as "Bearer null".
    ResponseHandlersKt.handleDeserialized(this.request.i("Authorization", "Bearer " + token),
    this.client, this.callback);
      return zd.Unit.INSTANCE;
  }
}
