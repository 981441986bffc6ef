/*
 * Kotlin two-argument callback for a name save: it first dismisses the shared progress dialog in
 * DialogHolder if showing, then runs the optional onSuccess action when the failure message is
 * null, or otherwise replaces any toast in ToastHolder with a long error toast on the activity.
 */
package app.phoneauth;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.model.UserProfile;

import crm.ToastHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.dialogs.DialogHolder;

public final class SaveNameCallback extends Lambda<Unit> implements Function2<UserProfile, String, Unit> {

    /**
     * May be null; then a successful save only dismisses the dialog.
     */
    public final Function0<Unit> onSuccess;
    public final PhoneAuthActivity activity;

    @Override
    public Unit invoke(UserProfile templateUser, String failureMessage) {
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog showDialog = DialogHolder.dialog;
            if (showDialog != null) {
                showDialog.dismiss();
            }
        }
        if (failureMessage == null) {
            Function0<Unit> function0 = onSuccess;
            if (function0 != null) {
                function0.invoke();
            }
        } else {
            PhoneAuthActivity context = activity;
            // The earlier shared toast is cancelled and cleared first, so it stops before the new
            // one shows.
            Toast showToast = ToastHolder.toast;
            if (showToast != null) {
                showToast.cancel();
            }
            ToastHolder.toast = null;
            // Duration 1 is Toast.LENGTH_LONG.
            Toast toast = Toast.makeText(context, "Ocorreram erros ao salvar seu nome", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }

    public SaveNameCallback(Function0<Unit> function0, PhoneAuthActivity activity) {
        super(2);
        this.onSuccess = function0;
        this.activity = activity;
    }
}
