/*
 * One-argument adapter for JSON results. Construction captures a callback together with the
 * request, response and result it should later receive. invoke, given the parsed FuelJson, checks
 * and casts it but passes the captured triple instead. It does no idling or status work, so a
 * caller that needs either must use another hook.
 */
package app.http;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument hook taking a FuelJson to the three-argument callback. It replays the request,
 * response and result captured at construction.
 */
public final class RequestForwardCallback extends Lambda implements Function1 {

  public RequestForwardCallback(
  Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> callback,
  Request request,Response response,Result<FuelJson, ? extends FuelError> result)
  {
    super(1);
    this.callback = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) callback;
    this.request = request;
    this.response = response;
    this.result = (Result<FuelJson, FuelError>) result;
  }

  public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> callback;
  public final Request request;
  public final Response response;
  public final Result<FuelJson, FuelError> result;

  @Override
  public Object invoke(Object it)
  {
    // Null or non-FuelJson input throws before the callback runs.
    Intrinsics.checkNotNullParameter((FuelJson) it, "it");
    // The casts only restate the field types; the callback gets the same three objects stored by
    // the constructor.
    this.callback.invoke(((Request)this.request), ((Response)this.response),
    ((Result<FuelJson, FuelError>)this.result));
      return Unit.INSTANCE;
  }
}
