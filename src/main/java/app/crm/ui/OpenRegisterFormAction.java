package app.crm.ui;

import android.app.Dialog;
import android.content.Intent;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import app.http.ClientServices;

import loading.DialogHolder;

import g2.a;

import je.p;

import ke.j_2;

import zd.n_2;

/**
 * Opens the CRM registration form after the register-options request completes.
 *
 * @property activity Activity that starts [ZoomboxUserRegistrationActivity].
 */
public final class OpenRegisterFormAction extends j_2 implements p {
   public final LoginCRMActivity activity;

   public OpenRegisterFormAction(LoginCRMActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object h(Object optionsArg, Object messageArg) {
      ZoomboxRegisterFormOptions options = (ZoomboxRegisterFormOptions) optionsArg;
      String message = (String) messageArg;
      // The form opens only when no error message came back and options exist. Otherwise nothing
      // happens here.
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
         a.h(intent, "<this>");
         a.h("OPTION_FORM", "nameObject");
         a.h(options, "src");
         // Options travel as serialized text under OPTION_FORM. The registration screen must read
         // that key with a matching serializer.
         intent.putExtra("OPTION_FORM", ClientServices.serializer.h(options));
         this.activity.startActivity(intent);
      }

      return n_2.a;
   }
}
