/*
 * Receives whether the CPF login check succeeded. It closes the shared progress dialog if one is
 * showing and records on the activity that the check has run. It then fetches the customer for
 * this CPF on true, or opens registration on false.
 */
package app.crm.ui;

import android.app.Dialog;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.dialogs.DialogHolder;

public final class LoginResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final LoginCRMActivity activity;

    public final String cpf;

    public LoginResultHandler(LoginCRMActivity loginCRMActivity, String str) {
        super(1);
        this.activity = loginCRMActivity;
        this.cpf = str;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // Set before branching, so the activity sees the check as done whichever result came back.
        this.activity.loginChecked = true;
        if (booleanValue) {
            LoginCRMActivity.fetchCustomer(this.activity, this.cpf);
        } else {
            LoginCRMActivity.openRegistration(this.activity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
