/*
 * Failure hook for JSON results that reads the HTTP status from the FuelError and picks one of
 * three paths. It forwards the captured request, response and result to the callback, starts
 * MaintenanceActivity over the current activity, or asks refreshAuth to resend. Unlike the object
 * handlers it keeps no deserializer. Its 401 path builds an AuthHeaderRequest, which resends
 * retryRequest through handleJson with the token stored under CURRENT_ACCESS_TOKEN.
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
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes on the status code in the FuelError it receives. Only 401 and 503 get special handling. Any
 * other code reaches the callback with the original request, response and result.
 */
public final class ResponseStatusRetryHandler extends Lambda implements Function1 {

  public ResponseStatusRetryHandler(
  Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> callback,                        Request request,Response response,Result<FuelJson, ? extends FuelError> result,Request retryRequest)
  {
    super(1);
    this.callback = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) callback;
    this.request = request;
    this.response = response;
    this.result = (Result<FuelJson, FuelError>) result;
    this.retryRequest = retryRequest;
  }

  public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> callback;
  public final Request request;
  public final Response response;
  public final Result<FuelJson, FuelError> result;
  /**
   * Resent on 401 in place of request, and the same callback is handed to that resend.
   */
  public final Request retryRequest;


  @Override
  public Object invoke(Object it)
  {
    FuelError error = (FuelError) it;
    Intrinsics.checkNotNullParameter(error, "it");
    // Example: an error with status 500 fails both checks and is forwarded to the callback. A 401
    // or a 503 never reaches the callback from this method.
    int statusCode = error.getResponse().getStatusCode();
    if (statusCode != 401) {
      if (statusCode != 503) {
        this.callback.invoke(this.request, this.response, this.result);
      } else {
        // 503 opens the maintenance screen
        Activity activity2 = CoreApplication.getCurrentActivity();
        // With no current activity the 503 is dropped silently, and the callback is not invoked.
        if (activity2 != null) {
          Intent intent = new Intent(activity2, MaintenanceActivity.class);
          intent.setFlags(268566528);
          activity2.startActivity(intent);
          }
      }
    } else {
    // 401: retry with a fresh access token
    ErrorTextSetter.refreshAuth
        (new AuthHeaderRequest(this.retryRequest, this.callback));
    }
      return Unit.INSTANCE;
  }
}
