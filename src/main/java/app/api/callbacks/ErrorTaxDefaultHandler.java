/*
 * Reports a failed tax request by calling the three-argument callback with 0.0 for both amounts
 * and the error's localized message; TaxRoundTripHandler fills the same callback shape with parsed
 * values and a null message.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ErrorTaxDefaultHandler extends Lambda implements Function1 {
   public final Function3<Double, Double, String, Unit> $onResult;

   public ErrorTaxDefaultHandler(Function3<? super Double, ? super Double, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function3<Double, Double, String, Unit>) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.core.FuelError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.FuelError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The zeros are boxed to Double, so callers get real numbers rather than nulls and must use
      // the message to tell a true zero from a failure.
      this.$onResult.invoke(0.0D, 0.0D, it.getLocalizedMessage());
   }
}
