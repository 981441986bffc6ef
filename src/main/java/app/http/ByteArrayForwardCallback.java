/*
 * Holds a Fuel request, its response and its byte-array result. When invoked, it passes those
 * three captured values unchanged to the caller's three-argument handler.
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

/**
 * Success hook of handleBytes: replays the captured request, response and result into the caller's
 * handler. The bytes given to invoke are not forwarded on their own.
 */
public final class ByteArrayForwardCallback extends Lambda implements Function1 {

  public ByteArrayForwardCallback(
  Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> callback,
  Request request, Response response, Result<byte[], ? extends FuelError> result)
  {
    super(1);
    // The casts only change the generic types for storage. The same handler object is kept, so
    // nothing is wrapped or copied.
    this.callback = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) (Function3) callback;
    this.request = request;
    this.response = response;
    this.result = (Result<byte[], FuelError>) result;
  }

  public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> callback;
  public final Request request;
  public final Response response;
  public final Result<byte[], FuelError> result;

  @Override
  public Object invoke(Object it)
  {
    // The argument must be a non-null byte array. A null throws from the Kotlin null check, and
    // any other type throws from the cast, in both cases before the handler runs.
    Intrinsics.checkNotNullParameter((byte[]) it, "it");
    this.callback.invoke(this.request, this.response, this.result);
    return Unit.INSTANCE;
  }
}
