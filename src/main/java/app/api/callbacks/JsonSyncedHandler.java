/*
 * Reports success of a JSON request by calling the text callback with null; the body itself is
 * neither parsed nor stored.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonSyncedHandler extends Lambda implements Function1 {
   public final Function1<String, Unit> $onText;

   public JsonSyncedHandler(Function1<? super String, Unit> onText) {
      super(1);
      // Narrowing from Function1<? super String, Unit> is unchecked but cannot fail, because the
      // callback accepts a String argument.
      this.$onText = (Function1<String, Unit>) onText;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.json.FuelJson)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.json.FuelJson it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.$onText.invoke(null);
   }
}
