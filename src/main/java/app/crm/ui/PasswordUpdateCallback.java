/*
 * Reacts to the password-creation result. A null message counts as success and goes straight to
 * requesting the autologin token with the same login and password. Any message instead closes the
 * loading dialog and shows a fixed error toast.
 */
package app.crm.ui;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import crm.CRMClient;
import crm.ToastHolder;

import app.dialogs.DialogHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Continues login after the password update request completes.
 *
 * @property activity Activity that returns to the session-start flow.
 * @property login Customer login used after the password update.
 * @property password Password submitted to the CRM service.
 */
public final class PasswordUpdateCallback extends Lambda implements Function1 {
   public final LoginCRMActivity activity;
   public final String login;
   public final String password;

   public PasswordUpdateCallback(LoginCRMActivity activity, String login, String password) {
      super(1);
      this.activity = activity;
      this.login = login;
      this.password = password;
   }

   @Override
   public Object invoke(Object value) {
      String message = (String) value;
      // On success the loading dialog is left open, and LoginResultCallback dismisses it when the
      // token answer arrives.
      if (message == null) {
         CRMClient.INSTANCE.requestAutoLoginToken(this.login, this.password,
               new LoginResultCallback(this.activity, this.login));
      } else {
         Dialog loadingDialog = DialogHolder.dialog;
         if (loadingDialog != null && loadingDialog.isShowing()) {
            Dialog shownDialog = DialogHolder.dialog;
            if (shownDialog != null) {
               shownDialog.dismiss();
            }
         }

         // The message text itself is not shown; the toast always carries the same Portuguese
         // error.
         LoginCRMActivity context = this.activity;

         // The previous CRM toast is cancelled and replaced in ToastHolder, so only the newest one
         // stays on screen.
         Toast currentToast = ToastHolder.toast;
         if (currentToast != null) {
            currentToast.cancel();
         }

         ToastHolder.toast = null;
         Toast toast = Toast.makeText(context,
               "Ocorreram erros ao atualizar sua senha.", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }

}
