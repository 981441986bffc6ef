/*
 * Receives the outcome of sending a list invitation, where null means success and any string is
 * the error text. It dismisses the shared loading dialog if it is showing. On success it refreshes
 * the product list screen and shows the invite-sent toast; on failure it shows a toast that
 * includes the error. Both paths cancel and clear the toast held in ToastHolder before storing and
 * showing the new one, so only the newest message stays up.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import app.dialogs.DialogHolder;
import com.caltanor.core.activities.ProductListDetailActivity;
import crm.ToastHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.supremo.R;

public final class InviteResultHandler extends Lambda implements Function1 {
    public final ProductListDetailActivity activity;

    public InviteResultHandler(ProductListDetailActivity productListDetailActivity) {
        super(1);
        this.activity = productListDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        String error = (String) obj;
        Dialog dialog = DialogHolder.dialog;
        // Dismisses only when a dialog is present and currently showing. A dialog that was created
        // but never shown, for example on a finishing activity, is left alone.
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
            // The screen is refreshed only on success; a failed invite leaves the list as it was.
            this.activity.refresh();
            Context applicationContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            // Duration 0 is Toast.LENGTH_SHORT. The application context is used, not the activity
            // itself.
            Toast toast2 = Toast.makeText(applicationContext, applicationContext.getString(R.string.conviteEnviado), 0);
            ToastHolder.toast = toast2;
            if (toast2 != null) {
                toast2.show();
            }
        } else {
            Context applicationContext2 = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
            // For example, an error of "timeout" gives "Ocorreram erros ao enviar o convite
            // (timeout)".
            String message = "Ocorreram erros ao enviar o convite (" + error + ')';
            Intrinsics.checkNotNullParameter(applicationContext2, "context");
            Toast toast3 = ToastHolder.toast;
            if (toast3 != null) {
                toast3.cancel();
            }
            ToastHolder.toast = null;
            Toast toast4 = Toast.makeText(applicationContext2, message, 0);
            ToastHolder.toast = toast4;
            if (toast4 != null) {
                toast4.show();
            }
        }
        return Unit.INSTANCE;
    }
}
