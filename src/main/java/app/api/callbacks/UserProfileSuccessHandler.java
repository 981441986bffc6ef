package app.api.callbacks;

import app.core.JsonExtractor;
import com.caltanor.core.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Success side of the customer save: the saved "customer" object replaces the stored profile and is
 * passed on with a null message.
 */
public final class UserProfileSuccessHandler extends Lambda implements Function1 {
   public final Function2<UserProfile, String, Unit> $onResult;

   public UserProfileSuccessHandler(Function2<? super UserProfile, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<UserProfile, String, Unit>) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.json.FuelJson)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.json.FuelJson it) {
      Intrinsics.checkNotNullParameter(it, "it");
      JSONObject customerJson = JsonExtractor.extractObject(it.obj(), "customer");
      // A body without "customer" gives a null profile, which is passed on with a null message; the
      // callback is optional (the details screen saves without one).
      UserProfile savedProfile = customerJson != null ? UserProfile.Companion.parse(customerJson.toString()) : null;
      if (savedProfile != null) {
         savedProfile.createOrUpdateStorage();
      }
      if (this.$onResult != null) {
         this.$onResult.invoke(savedProfile, null);
      }
   }
}
