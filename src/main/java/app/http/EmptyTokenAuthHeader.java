/*
 * Builds the same Bearer-header resend as AuthHeaderRequest for JSON results; only the key passed
 * to the database lookup differs. The request and callback are fixed at construction, and invoke
 * ignores both its arguments. The request with its header goes with the callback to handleJson.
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

public final class EmptyTokenAuthHeader extends Lambda implements Function2 {

  public EmptyTokenAuthHeader(
  Request request,
  Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> callback)
  {
    super(2);
    this.request = request;
    this.callback = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) callback;
  }

  public final Request request;
  public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> callback;

  @Override
  public Object invoke(Object key, Object device)
  {
    // The lookup happens on each invoke, so the header reflects what the database holds at that
    // moment.
    String token = CoreApplication.getDatabase().getString("");
    ResponseHandlersKt.handleJson(this.request.header("Authorization", "Bearer " + token), this.callback);
    return Unit.INSTANCE;
  }
}
