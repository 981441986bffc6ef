/*
 * Reports a failed MissingItemOption request by calling the stored callback with a null option
 * list and the FuelError's localized message. Callers get null rather than an empty list on
 * failure and must check for it.
 */
package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.MissingItemOption;

public final class MissingItemOptionErrorHandler extends Lambda implements Function1 {
   public final Function2<List<MissingItemOption>, String, Unit> $onResult;

   public MissingItemOptionErrorHandler(Function2<? super List<MissingItemOption>, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<List<MissingItemOption>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.core.FuelError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.FuelError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Null result plus message is the failure pair; MissingItemOptionJsonHandler sends the
      // opposite pair on success.
      this.$onResult.invoke(null, it.getLocalizedMessage());
   }
}
