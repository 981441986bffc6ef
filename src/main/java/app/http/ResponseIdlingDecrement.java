package app.http;

import android.util.Log;

import idling.IdlingResources;
import je.Function1;
import je.Function3;
import ke.Lambda;
import zd.Unit;

/**
 * Hook taking a p4.p for byte-array results. It forwards the captured request, response and
 * result, then releases one idling-resource count.
 */
public final class ResponseIdlingDecrement extends Lambda implements Function1 {

  public ResponseIdlingDecrement(
  Function3<? super p4.x_2, ? super p4.b0_2, ? super w4.a<byte[], ? extends p4.p>, Unit> callback,                              p4.x_2 request,p4.b0_2 response,w4.a<byte[], ? extends p4.p> result)
  {
    super(1);
    this.callback = (Function3<p4.x_2, p4.b0_2, w4.a<byte[], ? extends p4.p>, Unit>) (Function3) callback;
    this.request = request;
    this.response = response;
    this.result = (w4.a<byte[], p4.p>) result;
  }

  public final Function3<p4.x_2, p4.b0_2, w4.a<byte[], ? extends p4.p>, Unit> callback;
  public final p4.x_2 request;
  public final p4.b0_2 response;
  public final w4.a<byte[], p4.p> result;

  @Override
  public Object invoke(Object it)
  {
    g2.a.h((p4.p) it, "it");
    this.callback.invoke(this.request, this.response, this.result);
    // This is ordered after the callback. If the callback throws, the count is not decremented and
    // nothing is logged.
    IdlingResources.decrement();

    Log.d("IDLING_RESOURCES", "Decremented for: " + this.request.o());
    return zd.Unit.INSTANCE;
  }
}
