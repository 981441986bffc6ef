package app.ui;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.EditProfileActivity;

import app.dialogs.DialogHolder;
import crm.ToastHolder;

/**
 * Handles, on the UI thread, the outcome of saving the profile. A null message means success and
 * leaves for the main screen; otherwise the loading dialog is closed and the message is shown in
 * a long toast.
 */
public final class ErrorMessageRunnable implements Runnable {
    public final String message;
    public final EditProfileActivity activity;

    public ErrorMessageRunnable(String message, EditProfileActivity activity) {
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.message == null) {
            // goToMainAndFinish also dismisses the loading dialog.
            EditProfileActivity.goToMainAndFinish(this.activity);
            return;
        }
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Only one toast is kept: the previous one is cancelled first.
        Toast previousToast = ToastHolder.toast;
        if (previousToast != null) {
            previousToast.cancel();
        }
        ToastHolder.toast = null;
        Toast toast = Toast.makeText(this.activity, "Ocorreram erros ao salvar seus dados! (" + this.message + ")", Toast.LENGTH_LONG);
        ToastHolder.toast = toast;
        toast.show();
    }
}
