/*
 * Does the same resend as the JSON variant, but for deserialized results. On invoke it reads the
 * token stored under CURRENT_ACCESS_TOKEN and adds it as a Bearer Authorization header to the
 * captured request. It then passes that request, the captured deserializer and the callback to
 * handleDeserialized. ObjectStatusRetryHandler builds one of these on a 401 and gives it to
 * refreshAuth.
 */
package app.http;

import app.core.CoreApplication;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.result.Result;

public final class AuthHeaderRetryCallback extends Lambda implements Function2 {

  public AuthHeaderRetryCallback( Request request,ResponseDeserializable<Object> client,
  Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> callback)
  {
    super(2);
    this.request = request;
    this.client = client;
    // The double cast only narrows the wildcard generics so the field type matches; the type
    // arguments get no run-time check.
    this.callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) callback;
  }

  public final Request request;
  public final ResponseDeserializable<Object> client;
  public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> callback;

  @Override
  public Object invoke(Object key, Object device)
  {
    String token = CoreApplication.getDatabase().getString("CURRENT_ACCESS_TOKEN");
    ResponseHandlersKt.handleDeserialized(this.request.header("Authorization", "Bearer " + token),
    this.client, (Function3) this.callback);
    return Unit.INSTANCE;
  }
}
