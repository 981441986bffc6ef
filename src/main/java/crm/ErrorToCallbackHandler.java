/*
 * Reports a request failure to a two-argument callback, passing null as the first value and the
 * error's localized message as the second.
 */
package crm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;

public final class ErrorToCallbackHandler extends Lambda implements Function1 {
  public final Function2<String, String, Unit> callback;

  public ErrorToCallbackHandler(Function2<? super String, ? super String, Unit> callback) {
    super(1);
    this.callback = (Function2<String, String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    Exception it = (FuelError) o;
    Intrinsics.checkNotNullParameter(it, "it");
    this.callback.invoke(null, it.getLocalizedMessage());
    return Unit.INSTANCE;
  }
}
