/*
 * Failure branch for the register form options request: calls the callback with null options and
 * the error's localized message. ZoomboxOptionsParser uses the reverse shape on success, passing
 * options and a null message.
 */
package crm;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;

public final class ZoomboxErrorHandler extends Lambda implements Function1 {
  public final Function2<ZoomboxRegisterFormOptions, String, Unit> callback;

  public ZoomboxErrorHandler(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> callback) {
    super(1);
    this.callback = (Function2<ZoomboxRegisterFormOptions, String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    Exception it = (FuelError) o;
    Intrinsics.checkNotNullParameter(it, "it");
    this.callback.invoke(null, it.getLocalizedMessage());
    return Unit.INSTANCE;
  }
}
