/*
 * Reports a failed order-show request by calling the stored callback with a null OrderShowResponse
 * and the FuelError's localized message, the failure half of the pair whose success half is
 * OrderShowSuccessHandler.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.OrderShowResponse;

public final class OrderShowErrorHandler extends Lambda implements Function1 {
   public final Function2<OrderShowResponse, String, Unit> $onResult;

   public OrderShowErrorHandler(Function2<? super OrderShowResponse, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<OrderShowResponse, String, Unit>) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.core.FuelError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.FuelError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Null response plus text marks failure; the message is null only if the error carries none.
      this.$onResult.invoke(null, it.getLocalizedMessage());
   }
}
