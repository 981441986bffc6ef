package app.http;

import je.Function1;
import je.Function3;
import ke.Lambda;
import zd.Unit;

/**
 * Hook taking a t4.a, matching RequestForwardCallback. It replays the captured request, response
 * and result into the callback. The value given to invoke is never forwarded.
 */
public final class RequestResultForwarder extends Lambda implements Function1 {

  public RequestResultForwarder(
  Function3<? super p4.x_2, ? super p4.b0_2, ? super w4.a<t4.a, ? extends p4.p>, Unit> callback,                             p4.x_2 request,p4.b0_2 response,w4.a<t4.a, ? extends p4.p> result)
  {
    super(1);
    this.callback = (Function3<p4.x_2, p4.b0_2, w4.a<t4.a, ? extends p4.p>, Unit>) (Function3) callback;
    this.request = request;
    this.response = response;
    this.result = (w4.a<t4.a, p4.p>) result;
  }

  public final Function3<p4.x_2, p4.b0_2, w4.a<t4.a, ? extends p4.p>, Unit> callback;
  public final p4.x_2 request;
  public final p4.b0_2 response;
  public final w4.a<t4.a, p4.p> result;

  @Override
  public Object invoke(Object httpResult)
  {
    g2.a.h((t4.a) httpResult, "it");
    this.callback.invoke(this.request, this.response, this.result);
    return Unit.INSTANCE;
  }
}
