/*
 * Passes an already parsed OrderShowResponse to the stored callback with a null message, the
 * success half of the pair whose failure half is OrderShowErrorHandler.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.OrderShowResponse;

public final class OrderShowSuccessHandler extends Lambda implements Function1 {
   public final Function2<OrderShowResponse, String, Unit> $onResult;

   public OrderShowSuccessHandler(Function2<? super OrderShowResponse, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<OrderShowResponse, String, Unit>) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((OrderShowResponse)value);
      return Unit.INSTANCE;
   }

   public final void invoke(OrderShowResponse it) {
      // A null response is rejected by throwing, so the callback never gets a null response from
      // this class.
      Intrinsics.checkNotNullParameter(it, "it");
      this.$onResult.invoke(it, null);
   }
}
