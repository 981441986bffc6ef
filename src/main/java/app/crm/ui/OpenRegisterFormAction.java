/*
 * Opens the registration form once the register-options request reports back, passing the form
 * options as a JSON string extra. It acts only when there is no message and the options are
 * present; otherwise it does nothing, and any loading dialog is left as it is.
 */
package app.crm.ui;

import android.app.Dialog;
import android.content.Intent;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import app.http.ClientServices;

import app.dialogs.DialogHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Opens the CRM registration form after the register-options request completes.
 *
 * @property activity Activity that starts [ZoomboxUserRegistrationActivity].
 */
public final class OpenRegisterFormAction extends Lambda implements Function2 {
   public final LoginCRMActivity activity;

   public OpenRegisterFormAction(LoginCRMActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object optionsArg, Object messageArg) {
      ZoomboxRegisterFormOptions options = (ZoomboxRegisterFormOptions) optionsArg;
      String message = (String) messageArg;
      // A non-null message wins, so the form is not opened even when options are present.
      if (message == null && options != null) {
         Dialog loadingDialog = DialogHolder.dialog;
         if (loadingDialog != null && loadingDialog.isShowing()) {
            Dialog shownDialog = DialogHolder.dialog;
            if (shownDialog != null) {
               shownDialog.dismiss();
            }
         }

         Intent intent = new Intent(this.activity,
               ZoomboxUserRegistrationActivity.class);
         // These checks cannot fail here, because intent is new and options is non-null by the
         // condition above.
         Intrinsics.checkNotNullParameter(intent, "<this>");
         Intrinsics.checkNotNullParameter("OPTION_FORM", "nameObject");
         Intrinsics.checkNotNullParameter(options, "src");
         // The options travel as JSON text from ClientServices.client, so a reader of OPTION_FORM
         // gets a string, not the object.
         intent.putExtra("OPTION_FORM", ClientServices.client.toJson(options));
         this.activity.startActivity(intent);
      }

      return Unit.INSTANCE;
   }
}
