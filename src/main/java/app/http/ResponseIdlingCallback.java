/*
 * Failure-side hook for JSON results. The FuelError passed in is only checked, because the
 * captured Result already holds the error the callback needs. The idling count is released only
 * after the callback returns, and one count is released per invoke, so a second call for the same
 * request releases a second count.
 */
package app.http;

import android.util.Log;

import idling.IdlingResources;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hook taking a FuelError for FuelJson results. It forwards the captured request, response and result, then
 * releases one idling-resource count.
 */
public final class ResponseIdlingCallback extends Lambda implements Function1 {

  public ResponseIdlingCallback(
  Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> callback,                               Request request,Response response,Result<FuelJson, ? extends FuelError> result)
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
    // A null or non-FuelError argument throws here, before the callback and the decrement.
    Intrinsics.checkNotNullParameter((FuelError) it, "it");
    this.callback.invoke(this.request, this.response, this.result);
    IdlingResources.decrement();

    // Logged after the decrement, so this line means the count has already been released.
    Log.d("IDLING_RESOURCES", "Decremented for: " + this.request.getUrl());
    return Unit.INSTANCE;
  }
}
