/*
 * Handles the result of sending an order rating: a null string means success, and any other string
 * is the error text. In both cases, the dialog held in DialogHolder is closed first if it is
 * showing.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import app.core.CoreApplication;
import app.dialogs.DialogHolder;
import crm.ToastHolder;

public final class ReviewResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final OrderRatingDialog owner;

    public ReviewResultHandler(OrderRatingDialog orderRatingDialog) {
        super(1);
        this.owner = orderRatingDialog;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Dialog dialog = DialogHolder.dialog;
        if (dialog!= null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if (str == null) {
            CoreApplication coreApplication = CoreApplication.INSTANCE;
            // On success, the pending-review flag is stored as false and the rating dialog closes;
            // only after that is onConfirm called.
            CoreApplication.getDatabase().setBoolean("AVALIACAO_PENDENTE_KEY", Boolean.FALSE);
            this.owner.dismiss();
            this.owner.onConfirm.invoke();
        } else {
            Context context = this.owner.activity;
            // The error text goes in parentheses; for example, "timeout" makes the message end
            // with (timeout).
            String stringBuilder = "Ocorreram erros ao enviar sua avaliação (" + str + ")";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                // The old toast is cancelled and replaced in ToastHolder, so only the newest toast
                // stays on screen.
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(context, stringBuilder, 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
