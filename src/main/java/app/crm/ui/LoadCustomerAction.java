package app.crm.ui;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.checkout.LoadingDialog;

import app.binding.LoginCRMBinding;

import app.handlers.EditTextUtils;

import crm.CRMClient;

import loading.DialogHolder;

import g2.a;

import je.l_2;

import ke.j_2;

import zd.n_2;

/**
 * Looks up the customer by CPF and passes the result to the password-creation flow.
 *
 * @property activity Activity hosting the CRM login form.
 */
public final class LoadCustomerAction extends j_2 implements l_2 {
   public final LoginCRMActivity activity;

   public LoadCustomerAction(LoginCRMActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object j(Object value) {
      String password = (String) value;
      LoginCRMActivity context = this.activity;
      (DialogHolder.dialog = new LoadingDialog(context, null, 2)).setCancelable(false);
      if (!context.isFinishing()) {
         LoadingDialog loadingDialog = DialogHolder.dialog;
         if (loadingDialog != null) {
            loadingDialog.show();
         }
      }

      LoginCRMActivity activity = this.activity;
      // A null password becomes an empty string.
      String call = password != null ? password : "";
      LoginCRMBinding binding = activity.binding;
      if (binding == null) {
         a.p("binding");
         throw null;
      }

      // The trimmed CPF serves as both the lookup key and the login for the later token request.
      String login = EditTextUtils.getTrimmedText(binding.cpfField);
      CRMClient.INSTANCE.fetchCustomer(login,
            new CreatePasswordCallback(call, activity, login));
      return n_2.a;
   }
}
