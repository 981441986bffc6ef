/*
 * Calls the one-argument text callback with null once a JSON response arrives, leaving the
 * response content unread; a null text marks success for callers.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonDoneHandler extends Lambda implements Function1 {
   public final Function1<String, Unit> $onText;

   public JsonDoneHandler(Function1<? super String, Unit> onText) {
      super(1);
      this.$onText = (Function1<String, Unit>) onText;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.json.FuelJson)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.json.FuelJson it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Null rather than a message tells the caller that nothing went wrong.
      this.$onText.invoke(null);
   }
}
