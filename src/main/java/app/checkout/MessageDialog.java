package app.checkout;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.enums.AlertType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.styleables.CollectionThrowers;
import caltanor.fgl.com.supremo.R;

/**
 * A message with a title and one button. A WARNING shows the alert icon. buttonText defaults to
 * "OK"; onConfirm runs when the button is pressed and onDismiss whenever the dialog goes away.
 */
public final class MessageDialog extends AlertDialog {
    public final Activity activity;
    public final String message;

    public MessageDialog(Activity activity, String title, AlertType type, String message, String buttonText,
            Function0<Unit> onConfirm, Function0<Unit> onDismiss) {
        super(activity, R.style.AppCompatAlertDialogStyle);
        this.activity = activity;
        this.message = message;
        setTitle(title);
        setMessage(message);
        if (type == AlertType.WARNING) {
            setIcon(android.R.drawable.ic_dialog_alert);
        }
        setButton(DialogInterface.BUTTON_POSITIVE, buttonText != null ? buttonText : activity.getString(R.string.ok),
                (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                });
        if (onDismiss != null) {
            setOnDismissListener(dialog -> onDismiss.invoke());
        }
    }

    /** A finishing activity gets no dialog; the message is announced once the dialog is up. */
    @Override
    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        super.show();
        try {
            CollectionThrowers.announce(activity, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
