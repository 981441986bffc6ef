/*
 * Reports a failed product-list request by calling the stored callback with Kotlin's shared empty
 * list and the FuelError's localized message. Callers can iterate without a null check, while the
 * message tells a failure apart from a real empty result.
 */
package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.ProductList;

public final class ProductListErrorHandler2 extends Lambda implements Function1 {
   public final Function2<List<ProductList>, String, Unit> $onResult;

   public ProductListErrorHandler2(Function2<? super List<ProductList>, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<List<ProductList>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.core.FuelError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.FuelError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // EmptyList.INSTANCE is a read-only singleton, so callers must not try to add to the list
      // they receive.
      this.$onResult.invoke((List) EmptyList.INSTANCE, it.getLocalizedMessage());
   }
}
