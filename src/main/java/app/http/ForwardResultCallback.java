package app.http;

import je.Function1;
import je.Function3;
import ke.Lambda;
import zd.Unit;

/**
 * Hook for object results. It replays the captured request, response and result into the callback.
 * The value passed to invoke is not forwarded.
 */
public final class ForwardResultCallback extends Lambda implements Function1 {

  public ForwardResultCallback(
  Function3<? super p4.x_2, ? super p4.b0_2, ? super w4.a<Object, ? extends p4.p>, Unit> callback,p4.x_2 request,p4.b0_2 response,w4.a<Object, ? extends p4.p> result)
  {
    super(1);
    this.callback = (Function3<p4.x_2, p4.b0_2, w4.a<Object, ? extends p4.p>, Unit>) (Function3) callback;
    this.request = request;
    this.response = response;
    this.result = (w4.a<Object, p4.p>) result;
  }

  public final Function3<p4.x_2, p4.b0_2, w4.a<Object, ? extends p4.p>, Unit> callback;
  public final p4.x_2 request;
  public final p4.b0_2 response;
  public final w4.a<Object, p4.p> result;

  @Override
  public Object invoke(Object it)
  {
    g2.a.h(it, "it");
    this.callback.invoke(this.request, this.response, this.result);
      return zd.Unit.INSTANCE;
  }
}
