/*
 * Handles a loaded user profile for an InformationActivity. It closes the shared progress dialog
 * if it is showing, then copies the profile values into the activity's binding fields. When the
 * profile is null, it puts fallbackText into a single field.
 */
package app.handlers;

import android.app.Dialog;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.UserProfile;

import app.dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadedHandler extends Lambda implements Function1 {
   public final InformationActivity activity;
   /**
    * Text shown when no profile is loaded.
    */
   public final String fallbackText;

   @Override
   public Object invoke(Object o) {
      UserProfile profile = (UserProfile)o;
      Dialog dialog = DialogHolder.dialog;
      if(dialog != null && dialog.isShowing()) {
         Dialog shownDialog = DialogHolder.dialog;
         if(shownDialog != null) {
            shownDialog.dismiss();
         }
      }

      if(profile != null) {
         // Values map as telephone to streetInput, name to nameInput, document to phoneInput,
         // birth date to noteEditText and email to emailInput; keep this mapping in step with the
         // layout when changing either side.
         this.activity.binding.streetInput.setText(profile.getTelephone());
         this.activity.binding.nameInput.setText(profile.getName());
         this.activity.binding.phoneInput.setText(profile.getDocument());
         this.activity.binding.noteEditText.setText(profile.getBirthDate());
         this.activity.binding.emailInput.setText(profile.getEmail());
      } else {
         // With no profile only streetInput changes; every other field keeps its current text.
         this.activity.binding.streetInput.setText(this.fallbackText);
      }

      return Unit.INSTANCE;
   }

   public ProfileLoadedHandler(InformationActivity activity, String fallbackText) {
      super(1);
      this.activity = activity;
      this.fallbackText = fallbackText;
   }
}
