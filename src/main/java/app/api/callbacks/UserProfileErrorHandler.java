/*
 * Reports a failed user-profile request by calling the stored callback with a null UserProfile and
 * the FuelError's localized message, but only when a callback was given.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.UserProfile;

public final class UserProfileErrorHandler extends Lambda implements Function1 {
   public final Function2<UserProfile, String, Unit> $onResult;

   public UserProfileErrorHandler(Function2<? super UserProfile, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<UserProfile, String, Unit>) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.core.FuelError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.FuelError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The null check makes the callback optional: with a null onResult the error is dropped and
      // invoke does nothing after its argument check.
      if (this.$onResult != null) this.$onResult.invoke(null, it.getLocalizedMessage());
   }
}
