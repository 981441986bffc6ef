/*
 * Reports a failed card-list request by calling the stored callback with a null PagarMeCard list
 * and the FuelError's localized message. Unlike the Mix and product-list error handlers, it sends
 * null rather than an empty list, so callers must check the list for null.
 */
package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.PagarMeCard;

public final class CardListErrorHandler extends Lambda implements Function1 {
   public final Function2<List<PagarMeCard>, String, Unit> $onResult;

   public CardListErrorHandler(Function2<? super List<PagarMeCard>, ? super String, Unit> onResult) {
      super(1);
      // The cast through raw Function2 narrows the wildcard-typed parameter to the field's exact
      // generic type; it is unchecked, and since the callback accepts supertypes of both arguments
      // it cannot fail when called.
      this.$onResult = (Function2<List<PagarMeCard>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.core.FuelError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.FuelError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.$onResult.invoke(null, it.getLocalizedMessage());
   }
}
