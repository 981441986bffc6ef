/*
 * Handles the reply to a payment request for the order being finalized, taking a string, Pix
 * details and an error string. It first dismisses the shared loading dialog if it is showing. With
 * no error, it stores the Pix details on the current order and opens the confirmation screen. With
 * an error, it asks the API to delete the custom bag for the stored request code, then shows an
 * error alert and announces the message.
 */
package app.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;


import app.api.ApiHolder;
import app.dialogs.DialogHolder;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.singletons.CurrentOrder;
import ui.styleables.CollectionThrowers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.supremo.R;

public final class PaymentResultHandler extends Lambda implements Function3 {
    public final OrderFinalizationActivity activity;
    /**
     * Passed unchanged to deleteCustomBag when the payment fails.
     */
    public final int requestCode;

    public PaymentResultHandler(OrderFinalizationActivity orderFinalizationActivity, int i) {
        super(3);
        this.activity = orderFinalizationActivity;
        this.requestCode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        CharSequence charSequence = (String) obj;
        PixInfo pixInfo = (PixInfo) obj2;
        String error = (String) obj3;
        Dialog dialog = DialogHolder.dialog;
        boolean z2 = false;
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
            // The Pix details are stored on CurrentOrder before ConfirmationActivity is started.
            CurrentOrder.Companion.get().setPixInfo(pixInfo);
            Intent intent = new Intent(this.activity, ConfirmationActivity.class);
            this.activity.startActivity(intent);
        } else {
            // The deletion is requested whether or not the alert below can be shown, even on a
            // finishing activity.
            ApiHolder.INSTANCE.getApi().deleteCustomBag(this.requestCode, error);
            Activity activity2 = this.activity;
            String message = "Ocorreram erros ao processar seu pagamento (" + error + ")";
            // z2 is true when the activity is null or not finishing. The next check also requires
            // a non-null activity, so the alert appears only for a live activity.
            if (activity2 == null || !activity2.isFinishing()) {
                z2 = true;
            }
            if (z2 && activity2 != null) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity2, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Erro");
                builder.setMessage(message);
                // The builder arrives with its title and message already set, together with the ok
                // label resource.
                DialogHelper.showChoiceDialog(null, 3, builder, R.string.ok);
                try {
                    // Any exception from the announcement is printed and swallowed, so the alert
                    // already shown stays as it is.
                    CollectionThrowers.announce(activity2, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
