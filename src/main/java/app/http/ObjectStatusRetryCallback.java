/*
 * Failure hook for deserialized object results that chooses a path from the HTTP status carried by
 * the FuelError. Any status other than 401 and 503 replays the captured request, response and
 * result into the callback. A 503 starts MaintenanceActivity from the current activity. A 401
 * hands refreshAuth an EmptyTokenRetryCallback, which resends retryRequest with retryClient and
 * the same callback. ResultDispatcher builds one on each invoke and registers it with
 * ResultKt.failure.
 */
package app.http;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.activities.MaintenanceActivity;

import app.core.CoreApplication;
import crm.ErrorTextSetter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectStatusRetryCallback extends Lambda implements Function1 {

  public ObjectStatusRetryCallback(
  Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> callback,
  Request request,Response response,Result<Object, ? extends FuelError> result,
  Request retryRequest,ResponseDeserializable<Object> retryClient)
  {
  super(1);
    this.callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) callback;
    this.request = request;
    this.response = response;
    this.result = (Result<Object, FuelError>) result;
    this.retryRequest = retryRequest;
    this.retryClient = retryClient;
  }

  /**
   * The 401 and 503 paths do not call this callback here; for 401 it is passed on to the retry
   * wrapper instead.
   */
  public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> callback;
  public final Request request;
  public final Response response;
  public final Result<Object, FuelError> result;
  /**
   * retryRequest and retryClient hold the dispatcher's own request and deserializer, kept for the
   * resend; request is the one passed to the dispatcher's invoke.
   */
  public final Request retryRequest;
  public final ResponseDeserializable<Object> retryClient;


  @Override
  public Object invoke(Object it)
  {
    FuelError error = (FuelError) it;
    Intrinsics.checkNotNullParameter(error, "it");
    int statusCode = error.getResponse().getStatusCode();
    if (statusCode != 401) {
      if (statusCode != 503) {
        this.callback.invoke(this.request, this.response, this.result);
      } else {
        // 503 opens the maintenance screen
        Activity activity = CoreApplication.getCurrentActivity();
        // With no current activity the 503 path does nothing at all, and the callback is never
        // called.
        if (activity != null) {
          Intent intent = new Intent(activity, MaintenanceActivity.class);
          intent.setFlags(268566528);
          activity.startActivity(intent);
          }
      }
    } else {
      // 401: retry with a fresh access token
      ErrorTextSetter.refreshAuth(new EmptyTokenRetryCallback(this.retryRequest, this.retryClient, this.callback));
    }
      return Unit.INSTANCE;
  }
}
