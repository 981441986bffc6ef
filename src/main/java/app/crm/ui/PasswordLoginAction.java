package app.crm.ui;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import crm.CRMClient;

import app.dialogs.DialogHolder;

import app.checkout.LoadingDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Starts an autologin-token request with the password entered by the customer.
 *
 * @property activity Activity owning the active loading dialog.
 * @property login Login stored for the token request.
 */
public final class PasswordLoginAction extends Lambda implements Function1 {
   public final LoginCRMActivity activity;
   public final String login;

   public PasswordLoginAction(LoginCRMActivity activity, String login) {
      super(1);
      this.activity = activity;
      this.login = login;
   }

   @Override
   public Object invoke(Object value) {
      String password = (String) value;
      LoginCRMActivity context = this.activity;
      (DialogHolder.dialog = new LoadingDialog(context, null)).setCancelable(false);
      if (!context.isFinishing()) {
         LoadingDialog loadingDialog = DialogHolder.dialog;
         if (loadingDialog != null) {
            loadingDialog.show();
         }
      }

      // A null password is sent as an empty string instead of skipping the request.
      CRMClient.INSTANCE.requestAutoLoginToken(this.login,
            password != null ? password : "",
            new LoginResultCallback(this.activity, this.login));
      return Unit.INSTANCE;
   }

}
