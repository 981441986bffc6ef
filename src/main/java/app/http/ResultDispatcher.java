/*
 * Three-argument response handler for deserialized object results that splits each completed call
 * into a success path and a failure path. The constructor captures the caller's callback, the
 * request to resend and its deserializer. invoke receives a request, response and result, then
 * registers an ObjectForwardCallback with ResultKt.success and an ObjectStatusRetryCallback with
 * ResultKt.failure. Only the branch matching the result's state runs.
 */
package app.http;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.ResultKt;

public final class ResultDispatcher extends Lambda implements Function3 {

  public ResultDispatcher(
  Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> callback,
  Request request,ResponseDeserializable<Object> client)
  {
    super(3);
    this.callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) callback;
    this.request = request;
    this.client = client;
  }

  public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> callback;
  public final Request request;
  public final ResponseDeserializable<Object> client;

  @Override
  public Object invoke(Object requestArg,Object responseArg,Object resultArg)
  {
    Request request = (Request) requestArg;
    Response response = (Response) responseArg;
    Result<Object, ? extends FuelError> result = (Result<Object, ? extends FuelError>) resultArg;
    // Null arguments throw before either hook is built.
    Intrinsics.checkNotNullParameter(request, "request");
    Intrinsics.checkNotNullParameter(response, "response");
    Intrinsics.checkNotNullParameter(result, "result");
    ResultKt.success(result, new ObjectForwardCallback(this.callback, request, response, result));
    // this.request and this.client, not the invoke arguments, become the retry pair, so a 401
    // resend repeats the dispatcher's own request.
    ResultKt.failure(result, new ObjectStatusRetryCallback(this.callback, request, response,
    result, this.request, this.client));
    return Unit.INSTANCE;
  }
}
