/*
 * Finishes the token login started by PasswordLoginAction or PasswordUpdateCallback. The loading
 * dialog is closed first. A returned token is then saved to preferences and the session is
 * started, while a null token shows an invalid-login toast.
 */
package app.crm.ui;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.impulse.CrmSession;
import app.impulse.PreferencesStore;

import crm.ToastHolder;

import app.dialogs.DialogHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Maps the autologin token response into a session start.
 *
 * @property activity Activity hosting the login dialog and starting the session.
 * @property login Login entered by the customer.
 */
public final class LoginResultCallback extends Lambda implements Function1 {
   public final LoginCRMActivity activity;
   public final String login;

   public LoginResultCallback(LoginCRMActivity activity, String login) {
      super(1);
      this.activity = activity;
      this.login = login;
   }

   @Override
   public Object invoke(Object value) {
      String token = (String) value;
      Dialog loadingDialog = DialogHolder.dialog;
      if (loadingDialog != null && loadingDialog.isShowing()) {
         Dialog shownDialog = DialogHolder.dialog;
         if (shownDialog != null) {
            shownDialog.dismiss();
         }
      }

      Unit result;
      // Only a null token reaches the toast branch below, since result is Unit whenever the
      // session starts.
      if (token != null) {
         String login = this.login;
         PreferencesStore prefs = this.activity.preferences;
         // With no preferences object the token is not persisted, but the session still starts.
         if (prefs != null) {
            prefs.setString("IZIO_AUTOLOGIN_TOKEN", token);
         }

         // CrmSession.izioAutoLoginToken receives the login, not the token; the token itself is
         // kept only in preferences under IZIO_AUTOLOGIN_TOKEN.
         CrmSession.izioAutoLoginToken = login;
         LoginCRMActivity.startSession(this.activity, login);
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         LoginCRMActivity context = this.activity;
         // The earlier CRM toast is cancelled and the new one is kept in ToastHolder, so each new
         // message replaces the last.
         Toast currentToast = ToastHolder.toast;
         if (currentToast != null) {
            currentToast.cancel();
         }

         ToastHolder.toast = null;
         Toast toast = Toast.makeText(context, "Login ou senha inválida", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }
}
