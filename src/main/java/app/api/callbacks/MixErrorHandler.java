/*
 * Reports a failed Mix request by calling the stored callback with Kotlin's shared empty list and
 * the FuelError's localized message. Callers can iterate the list without a null check, but must
 * read the message to tell a failure from a real empty result.
 */
package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.model.Mix;

public final class MixErrorHandler extends Lambda implements Function1 {
   public final Function2<List<Mix>, String, Unit> $onResult;

   public MixErrorHandler(Function2<? super List<Mix>, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<List<Mix>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.core.FuelError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.FuelError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // EmptyList.INSTANCE is Kotlin's read-only empty list singleton, so a caller that tries to
      // add to it gets an UnsupportedOperationException.
      this.$onResult.invoke((List) EmptyList.INSTANCE, it.getLocalizedMessage());
   }
}
