/*
 * Re-sends a Fuel request with a Bearer token taken from the app database, then hands it to the
 * JSON response handler along with the caller's callback. The request and callback are fixed at
 * construction. invoke ignores its two arguments, so its caller only decides when the resend
 * happens.
 */
package app.http;

import app.core.CoreApplication;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.json.FuelJson;

public final class AuthHeaderRequest extends Lambda implements Function2 {

  public AuthHeaderRequest(Request request,Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> callback) {
    super(2);
    this.request = request;
    this.callback = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) callback;
  }

  public final Request request;
  public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> callback;

  @Override
  public Object invoke(Object key, Object device)
  {
    // The token is read at invoke time, not at construction, so a token stored between the two is
    // the one sent.
    String token = CoreApplication.getDatabase().getString("CURRENT_ACCESS_TOKEN");
    ResponseHandlersKt.handleJson(this.request.header("Authorization", "Bearer " + token), this.callback);
      return Unit.INSTANCE;
  }
}
