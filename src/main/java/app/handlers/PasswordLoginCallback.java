package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.EditProfileActivity;

import app.dialogs.DialogHolder;
import app.impulse.CrmSession;
import app.impulse.PreferencesStore;
import crm.ToastHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of the CRM login made after the profile is saved. A token starts the CRM session for the
 * saved CPF and leaves for the main screen; a null token keeps the user here with an error.
 */
public final class PasswordLoginCallback extends Lambda implements Function1 {
    public final EditProfileActivity activity;
    public final String login;

    public PasswordLoginCallback(EditProfileActivity activity, String login) {
        super(1);
        this.activity = activity;
        this.login = login;
    }

    @Override
    public Object invoke(Object value) {
        String token = (String) value;
        Dialog loadingDialog = DialogHolder.dialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        EditProfileActivity activity = this.activity;
        if (token != null) {
            PreferencesStore prefs = activity.preferences;
            if (prefs != null) {
                prefs.setString("IZIO_AUTOLOGIN_TOKEN", token);
            }
            CrmSession.izioAutoLoginToken = this.login;
            EditProfileActivity.goToMainAndFinish(activity);
            return Unit.INSTANCE;
        }
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = null;
        Toast toast = Toast.makeText(activity, "Login ou senha inválida", Toast.LENGTH_LONG);
        ToastHolder.toast = toast;
        toast.show();
        return Unit.INSTANCE;
    }
}
