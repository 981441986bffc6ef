/*
 * Reports the result of sending the user's data by email from the privacy screen, where null means
 * success and any string is the error. It dismisses the shared loading dialog if it is showing,
 * then shows a long toast with either a success message or a support message that includes the
 * error. Any toast already in ToastHolder is cancelled and replaced first.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import app.dialogs.DialogHolder;
import com.caltanor.core.activities.PrivacyActivity;
import crm.ToastHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyEmailResultHandler extends Lambda implements Function1 {
    public final PrivacyActivity activity;

    public PrivacyEmailResultHandler(PrivacyActivity privacyActivity) {
        super(1);
        this.activity = privacyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        String error = (String) obj;
        Dialog dialog = DialogHolder.dialog;
        if (dialog == null || !dialog.isShowing()) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if (error == null) {
            PrivacyActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            // Duration 1 is Toast.LENGTH_LONG. Unlike the invite handler, the activity itself is
            // the context.
            ToastHolder.toast = Toast.makeText(context, "Email enviado com sucesso", 1);
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.show();
            }
        } else {
            PrivacyActivity context2 = this.activity;
            // For an error of "500", the message ends with "(500)".
            String message = "Houve um problema ao enviar seus dados, por favor entre em contato com o suporte. (" + error + ')';
            Intrinsics.checkNotNullParameter(context2, "context");
            // Cancelling and clearing the held toast first means only this newest message stays on
            // screen.
            Toast toast3 = ToastHolder.toast;
            if (toast3 != null) {
                toast3.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(context2, message, 1);
            Toast toast4 = ToastHolder.toast;
            if (toast4 != null) {
                toast4.show();
            }
        }
        return Unit.INSTANCE;
    }
}
