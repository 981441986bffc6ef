/*
 * Reports a failed MarketAppInfo request by calling the stored callback with a null list and the
 * FuelError's localized message. A null list, not an empty one, marks failure, so callers must
 * null-check before iterating.
 */
package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.MarketAppInfo;

public final class MarketAppInfoErrorHandler extends Lambda implements Function1 {
   public final Function2<List<MarketAppInfo>, String, Unit> $onResult;

   public MarketAppInfoErrorHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.core.FuelError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.FuelError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Null in the result slot together with text in the message slot is the failure pair that
      // MarketAppInfoJsonHandler never produces.
      this.$onResult.invoke(null, it.getLocalizedMessage());
   }
}
