/*
 * Converts a FuelError into a call of the one-argument text callback with the error's localized
 * message, giving callers one string slot whose presence signals failure.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextCallback extends Lambda implements Function1 {
   public final Function1<String, Unit> $onText;

   public ErrorTextCallback(Function1<? super String, Unit> onText) {
      super(1);
      this.$onText = (Function1<String, Unit>) onText;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.core.FuelError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.FuelError it) {
      // The null check throws before the callback runs, so onText is never reached for a null
      // error.
      Intrinsics.checkNotNullParameter(it, "it");
      this.$onText.invoke(it.getLocalizedMessage());
   }
}
