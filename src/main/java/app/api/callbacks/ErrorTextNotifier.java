/*
 * Relays a FuelError to a one-argument text callback as its localized message, so the callback
 * learns of a failure only through a string argument.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextNotifier extends Lambda implements Function1 {
   public final Function1<String, Unit> $onText;

   public ErrorTextNotifier(Function1<? super String, Unit> onText) {
      super(1);
      this.$onText = (Function1<String, Unit>) onText;
   }

   @Override
   public Object invoke(Object value) {
      // The bridge method that Function1 callers use; it casts to FuelError, delegates to the
      // typed overload, and returns Unit.INSTANCE as a Kotlin function must.
      this.invoke((com.github.kittinunf.fuel.core.FuelError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.FuelError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.$onText.invoke(it.getLocalizedMessage());
   }
}
