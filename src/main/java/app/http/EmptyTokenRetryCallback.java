/*
 * Deserialized-result counterpart of EmptyTokenAuthHeader. On invoke it looks up a string in the
 * app database, sends it as a Bearer Authorization header on the captured request, and passes that
 * request, the captured deserializer and the callback to handleDeserialized.
 * ObjectStatusRetryCallback creates one on a 401 and gives it to refreshAuth; the two invoke
 * arguments are unused.
 */
package app.http;

import app.core.CoreApplication;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.result.Result;

public final class EmptyTokenRetryCallback extends Lambda implements Function2 {

  public EmptyTokenRetryCallback(
  Request request,ResponseDeserializable<Object> client,                            Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> callback)
  {
    super(2);
    this.request = request;
    this.client = client;
    this.callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) callback;
  }

  public final Request request;
  public final ResponseDeserializable<Object> client;
  public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> callback;

  @Override
  public Object invoke(Object key, Object device)
  {
    // The key passed here differs from the one AuthHeaderRetryCallback uses, and the lookup runs
    // again on each invoke.
    String token = CoreApplication.getDatabase().getString("");
    ResponseHandlersKt.handleDeserialized(this.request.header("Authorization", "Bearer " + token),
    this.client, (Function3) this.callback);
      return Unit.INSTANCE;
  }
}
