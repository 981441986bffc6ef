/*
 * Receives a JSON response and calls the string callback with null; the response content is never
 * read.
 */
package crm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class ErrorCallbackAdapter extends Lambda implements Function1 {
  public final Function1<String, Unit> callback;

  public ErrorCallbackAdapter(Function1<? super String, Unit> callback) {
    super(1);
    this.callback = (Function1<String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    // The cast and the null check still throw if the argument is null or not a FuelJson.
    Intrinsics.checkNotNullParameter((FuelJson) o, "it");
    this.callback.invoke(null);
    return Unit.INSTANCE;
  }
}
