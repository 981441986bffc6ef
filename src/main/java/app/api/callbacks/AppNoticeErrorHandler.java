/*
 * Turns a failed Fuel request into a call of the stored two-argument callback with no AppNotice
 * and the error's localized message, so a failure reaches callers in the same (result, message)
 * shape that AppNoticeHandler uses for success.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.AppNotice;

public final class AppNoticeErrorHandler extends Lambda implements Function1 {
   public final Function2<AppNotice, String, Unit> $onResult;

   public AppNoticeErrorHandler(Function2<? super AppNotice, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<AppNotice, String, Unit>) onResult;
   }

   @Override
   public Object invoke(Object value) {
      // Casts the untyped argument; anything other than a FuelError fails with ClassCastException
      // before the callback runs.
      this.invoke((com.github.kittinunf.fuel.core.FuelError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.FuelError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.$onResult.invoke(null, it.getLocalizedMessage());
   }
}
