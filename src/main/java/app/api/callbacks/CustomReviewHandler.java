/*
 * Handles a failed custom-review request, using the Response captured at construction to decide
 * what the callback receives: a 404 (Not Found) status gives (null, null), and any other status
 * gives (null, localized message). Callers can therefore tell an absent review from a real
 * failure, since only the failure carries text.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.customreviews.CustomReview;

public final class CustomReviewHandler extends Lambda implements Function1 {
   /**
    * Supplied by the caller; only its status code is read, at the moment the error arrives.
    */
   public final com.github.kittinunf.fuel.core.Response $e;
   public final Function2<CustomReview, String, Unit> $onResult;

   public CustomReviewHandler(com.github.kittinunf.fuel.core.Response e, Function2<? super CustomReview, ? super String, Unit> onResult) {
      super(1);
      this.$e = e;
      this.$onResult = (Function2<CustomReview, String, Unit>) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.core.FuelError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.FuelError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // A 404 status is passed on without an error message.
      if (this.$e.getStatusCode() == 404) {
         this.$onResult.invoke(null, null);
      } else {
         // Example: a 500 status reaches this branch, so the callback gets a null review together
         // with the error text.
         this.$onResult.invoke(null, it.getLocalizedMessage());
      }
   }
}
