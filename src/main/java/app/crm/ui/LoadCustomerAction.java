/*
 * Starts the customer lookup for password creation. It shows a non-cancelable loading dialog and
 * reads the trimmed CPF typed in the login form as the login. It then fetches the customer, with a
 * CreatePasswordCallback carrying the password and that login.
 */
package app.crm.ui;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.checkout.LoadingDialog;

import app.binding.LoginCRMBinding;

import app.handlers.EditTextUtils;

import crm.CRMClient;

import app.dialogs.DialogHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Looks up the customer by CPF and passes the result to the password-creation flow.
 *
 * @property activity Activity hosting the CRM login form.
 */
public final class LoadCustomerAction extends Lambda implements Function1 {
   public final LoginCRMActivity activity;

   public LoadCustomerAction(LoginCRMActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      String password = (String) value;
      LoginCRMActivity context = this.activity;
      (DialogHolder.dialog = new LoadingDialog(context, null)).setCancelable(false);
      // The new dialog has replaced whatever DialogHolder held and is shown only while the
      // activity is not finishing; later callbacks dismiss it through DialogHolder.
      if (!context.isFinishing()) {
         LoadingDialog loadingDialog = DialogHolder.dialog;
         if (loadingDialog != null) {
            loadingDialog.show();
         }
      }

      LoginCRMActivity activity = this.activity;
      // A null password, as passed when no password dialog is shown, becomes an empty string.
      String call = password != null ? password : "";
      LoginCRMBinding binding = activity.binding;
      // An unset binding throws UninitializedPropertyAccessException, so the throw null after it
      // is never reached.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      String login = EditTextUtils.getTrimmedText(binding.cpfField);
      CRMClient.INSTANCE.fetchCustomer(login,
            new CreatePasswordCallback(call, activity, login));
      return Unit.INSTANCE;
   }
}
