/*
 * Reports a failed SimplifiedMarket request by calling the stored callback with a null list and
 * the FuelError's localized message. Unlike the Mix and product-list error handlers it sends null
 * rather than an empty list, so callers must null-check the list.
 */
package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.SimplifiedMarket;

public final class SimplifiedMarketErrorHandler extends Lambda implements Function1 {
   public final Function2<List<SimplifiedMarket>, String, Unit> $onResult;

   public SimplifiedMarketErrorHandler(Function2<? super List<SimplifiedMarket>, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.core.FuelError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.FuelError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // A null list together with text is the failure pair; the message is null only if the error
      // carries none.
      this.$onResult.invoke(null, it.getLocalizedMessage());
   }
}
