/*
 * Success hook for object results. invoke checks that its argument is non-null, then calls the
 * stored callback with the request, response and result captured at construction, not with the
 * argument itself. ResultDispatcher builds one on each invoke and passes it to ResultKt.success,
 * so it runs only when the result holds a value.
 */
package app.http;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectForwardCallback extends Lambda implements Function1 {

  public ObjectForwardCallback(
  Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> callback
  ,Request request,Response response,Result<Object, ? extends FuelError> result)
  {
    super(1);
    this.callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) callback;
    this.request = request;
    this.response = response;
    this.result = (Result<Object, FuelError>) result;
  }

  public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> callback;
  public final Request request;
  public final Response response;
  public final Result<Object, FuelError> result;

  @Override
  public Object invoke(Object it)
  {
    Intrinsics.checkNotNullParameter(it, "it");
    // The callback receives the whole Result, so it must unpack the value from it again itself.
    this.callback.invoke(this.request, this.response, this.result);
    return Unit.INSTANCE;
  }
}
