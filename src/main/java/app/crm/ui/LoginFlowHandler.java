/*
 * Chooses the next step of the CRM login from three arguments: whether the login was submitted, a
 * customer code, and whether a password is already set. An unsubmitted login is flagged as pending
 * and retried. When the cached CRM module is missing or uses no password, the session starts at
 * once. Otherwise a dialog asks either for a new password with confirmation, handed on to
 * LoadCustomerAction, or for the existing password, handed on to PasswordLoginAction. Each branch
 * first closes the loading dialog held in DialogHolder.
 */
package app.crm.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CRMModule;

import app.impulse.CrmSession;
import app.impulse.SessionCache;

import app.handlers.AddressDialogClickListener;
import app.handlers.DialogActionListener;

import app.dialogs.DialogHolder;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.supremo.R;

import app.utils.ScreenUtils;

import kotlin.Unit;

/**
 * Routes the CRM login result to password creation, password entry or session start.
 *
 * @property activity Activity coordinating the login flow and dialog callbacks.
 * @property login Login used for the autologin-token request.
 */
public final class LoginFlowHandler extends Lambda implements Function3 {
   public final LoginCRMActivity activity;
   public final String login;

   public LoginFlowHandler(LoginCRMActivity activity, String login) {
      super(3);
      this.activity = activity;
      this.login = login;
   }

   @Override
   public Object invoke(Object loginSubmittedArg, Object customerCodeArg, Object passwordSetArg) {
      // The Boolean casts unbox, so a null first or third argument throws NullPointerException.
      boolean loginSubmitted = (Boolean) loginSubmittedArg;
      Integer customerCode = (Integer) customerCodeArg;
      boolean passwordSet = (Boolean) passwordSetArg;
      if (loginSubmitted) {
         CRMModule crmSettings = SessionCache.getCrmModule();
         // A missing CRM module is treated like one without passwords and falls through to
         // starting the session directly.
         if (crmSettings != null && crmSettings.getUsesPassword()) {
            if (!passwordSet) {
               Dialog loadingDialog = DialogHolder.dialog;
               if (loadingDialog != null && loadingDialog.isShowing()) {
                  Dialog shownDialog = DialogHolder.dialog;
                  if (shownDialog != null) {
                     shownDialog.dismiss();
                  }
               }

               LoginCRMActivity context = this.activity;
               LoadCustomerAction loadCustomer = new LoadCustomerAction(context);

               // The module is read again; if it no longer requires passwords, the dialog is
               // skipped and LoadCustomerAction runs with a null password, which it turns into an
               // empty string.
               CRMModule crmModule = SessionCache.getCrmModule();
               boolean usesPassword = crmModule != null && crmModule.getUsesPassword();

               if (!usesPassword) {
                  loadCustomer.invoke(null);
               } else {
                  AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);

                  EditText password = new EditText(context);
                  password.setHint(context.getString(R.string.password));
                  password.setInputType(0x12);

                  EditText passwordConfirm = new EditText(context);
                  passwordConfirm.setHint(context.getString(R.string.password_confirm));
                  passwordConfirm.setInputType(0x12);

                  LinearLayout linearLayout = new LinearLayout(context);
                  linearLayout.setOrientation(LinearLayout.VERTICAL);
                  linearLayout.addView(password);
                  linearLayout.addView(passwordConfirm);

                  builder.setTitle(R.string.club_password_hint);
                  // Both fields and loadCustomer are handed to DialogActionListener for the
                  // Continue button.
                  builder.setPositiveButton(
                     R.string.continue_label,
                     new DialogActionListener(password, passwordConfirm, context, loadCustomer)
                  );
                  // A null listener on the Cancel button just closes the dialog, so the flow stops
                  // there with the loading dialog already gone.
                  builder.setNegativeButton(R.string.cancel, null);

                  AlertDialog dialog = builder.create();

                  // The 8 dp spacing is converted to pixels and applied to all four sides of the
                  // custom view.
                  int m = ScreenUtils.dpToPx(8, context);
                  dialog.setView(linearLayout, m, m, m, m);
                  dialog.show();
               }

            } else {
               Dialog loadingDialog = DialogHolder.dialog;
               if (loadingDialog != null && loadingDialog.isShowing()) {
                  Dialog shownDialog = DialogHolder.dialog;
                  if (shownDialog != null) {
                     shownDialog.dismiss();
                  }
               }

               LoginCRMActivity context = this.activity;
               // An existing password leads to PasswordLoginAction, which shows a new loading
               // dialog and requests the autologin token for this login.
               PasswordLoginAction call = new PasswordLoginAction(context, this.login);

               AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);

               EditText password = new EditText(context);
               password.setHint(context.getString(R.string.password_6_digits_hint));
               password.setInputType(0x12);
               LinearLayout linearLayout = new LinearLayout(context);
               linearLayout.setOrientation(LinearLayout.VERTICAL);
               linearLayout.addView(password);
               builder.setTitle(R.string.club_password_login_hint);
               // AddressDialogClickListener receives the password field and the login action for
               // the Continue button.
               builder.setPositiveButton(R.string.continue_label, new AddressDialogClickListener(password, context, call));
               builder.setNegativeButton(R.string.cancel, null);
               AlertDialog dialog = builder.create();

               int m = ScreenUtils.dpToPx(8, context);
               dialog.setView(linearLayout, m, m, m, m);
               dialog.show();
            }
         } else {
            Dialog loadingDialog = DialogHolder.dialog;
            if (loadingDialog != null && loadingDialog.isShowing()) {
               Dialog shownDialog = DialogHolder.dialog;
               if (shownDialog != null) {
                  shownDialog.dismiss();
               }
            }

            // Without password handling, the login itself is stored in
            // CrmSession.izioAutoLoginToken before the session starts, as LoginResultCallback also
            // does after a token login.
            String login = this.login;
            CrmSession.izioAutoLoginToken = login;
            LoginCRMActivity.startSession(this.activity, login);
         }
      } else {
         Dialog loadingDialog = DialogHolder.dialog;
         if (loadingDialog != null && loadingDialog.isShowing()) {
            Dialog shownDialog = DialogHolder.dialog;
            if (shownDialog != null) {
               shownDialog.dismiss();
            }
         }

         LoginCRMActivity loginActivity = this.activity;
         // The flag is set before retryLogin is called, so it is already true by the time that
         // method runs.
         loginActivity.pendingLogin = true;
         LoginCRMActivity.retryLogin(loginActivity);
      }

      return Unit.INSTANCE;
   }

}
