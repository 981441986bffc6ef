/*
 * Parses the "customer" object of a successful JSON response into a UserProfile and passes it to
 * the stored callback with a null message. When the storeLocally flag is set and parsing gave a
 * profile, the profile is written to storage before the callback runs.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.JsonExtractor;
import com.caltanor.core.model.UserProfile;

import org.json.JSONObject;

public final class UserProfileJsonHandler extends Lambda implements Function1 {
   /**
    * Chosen by the caller; when false, the parsed profile is only passed back and never stored.
    */
   public final boolean $storeLocally;
   public final Function2<UserProfile, String, Unit> $onResult;

   public UserProfileJsonHandler(boolean storeLocally, Function2<? super UserProfile, ? super String, Unit> onResult) {
      super(1);
      this.$storeLocally = storeLocally;
      this.$onResult = (Function2<UserProfile, String, Unit>) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.json.FuelJson)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.json.FuelJson it) {
      Intrinsics.checkNotNullParameter(it, "it");
      JSONObject userProfileJSON = JsonExtractor.extractObject(it.obj(), "customer");
      // String.valueOf turns a null object into the text "null", so parse always receives a
      // string, even when "customer" is absent.
      UserProfile parsedUserProfile = UserProfile.Companion.parse(String.valueOf(userProfileJSON));
      // Storage needs both the flag and a parsed profile; example: storeLocally true but parse
      // returning null skips storage and still calls back with null.
      if (this.$storeLocally && parsedUserProfile != null) {
         parsedUserProfile.createOrUpdateStorage();
      }

      // The callback may receive a null profile together with a null message, so callers cannot
      // rely on the message alone to detect a missing profile.
      this.$onResult.invoke(parsedUserProfile, null);
   }
}
