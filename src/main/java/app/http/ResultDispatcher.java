package app.http;

import je.Function3;
import ke.Lambda;
import zd.Unit;

/**
 * Three-argument callback that attaches two hooks to every result. ObjectForwardCallback goes
 * first, then ObjectStatusRetryCallback, which alone looks at a status code.
 */
public final class ResultDispatcher extends Lambda implements Function3 {

  public ResultDispatcher(
  Function3<? super p4.x_2, ? super p4.b0_2, ? super w4.a<Object, ? extends p4.p>, Unit> callback,
  p4.x_2 request,p4.c0_2<Object> client)
  {
    super(3);
    this.callback = (Function3<p4.x_2, p4.b0_2, w4.a<Object, ? extends p4.p>, Unit>) (Function3) callback;
    this.request = request;
    this.client = client;
  }

  public final Function3<p4.x_2, p4.b0_2, w4.a<Object, ? extends p4.p>, Unit> callback;
  public final p4.x_2 request;
  public final p4.c0_2<Object> client;

  @Override
  public Object invoke(Object requestArg,Object responseArg,Object resultArg)
  {
    p4.x_2 request = (p4.x_2) requestArg;
    p4.b0_2 response = (p4.b0_2) responseArg;
    w4.a<Object, ? extends p4.p> result = (w4.a<Object, ? extends p4.p>) resultArg;
    g2.a.h(request, "request");
    g2.a.h(response, "response");
    g2.a.h(result, "result");
    i.b.j(result, new ObjectForwardCallback(this.callback, request, response, result));
    // Retries reuse the request and client captured at construction, not the request passed to
    // invoke.
    i.b.e(result, new ObjectStatusRetryCallback(this.callback, request, response,
    result, this.request, this.client));
    return zd.Unit.INSTANCE;
  }
}
