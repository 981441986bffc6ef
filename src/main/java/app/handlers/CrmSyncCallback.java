package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.crm.CRMModule;

import app.dialogs.DialogHolder;
import crm.ToastHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Result of saving the edited profile on the server. On success the saved profile replaces the
 * screen's one; with a Mercafacil CRM the profile is then also sent to the CRM, whose reply leaves
 * the screen, and otherwise the user goes straight to the main screen. On failure the error is
 * shown and the user stays.
 */
public final class CrmSyncCallback extends Lambda<Unit> implements Function2<UserProfile, String, Unit> {
    public final CRMModule crmModule;
    public final EditProfileActivity activity;

    public CrmSyncCallback(CRMModule crmModule, EditProfileActivity activity) {
        super(2);
        this.crmModule = crmModule;
        this.activity = activity;
    }

    @Override
    public Unit invoke(UserProfile profile, String error) {
        EditProfileActivity activity = this.activity;
        if (error == null && profile != null) {
            activity.userProfile = profile;
            profile.createOrUpdateStorage();
            CRMModule module = this.crmModule;
            if (module != null && module.getCompany() == CRMCompany.MERCAFACIL) {
                // saveProfile dismisses the loading dialog when the CRM answers.
                activity.saveProfile(false);
                return Unit.INSTANCE;
            }
            dismissLoading();
            EditProfileActivity.goToMainAndFinish(activity);
            return Unit.INSTANCE;
        }
        dismissLoading();
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = null;
        Toast toast = Toast.makeText(activity, "Ocorreram erros ao salvar seus dados! (" + error + ")", Toast.LENGTH_LONG);
        ToastHolder.toast = toast;
        toast.show();
        return Unit.INSTANCE;
    }

    private static void dismissLoading() {
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
