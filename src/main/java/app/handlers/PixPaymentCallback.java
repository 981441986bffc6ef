/*
 * Handles the payment result during order finalization. The shared progress dialog is closed
 * first. With no error it opens the confirmation screen and hands over the returned URL under
 * picpay_payment_url. With an error it calls deleteCustomBag for the order id captured at
 * construction, then shows an error alert and announces the same message while the activity is not
 * finishing.
 */
package app.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.DialogHolder;
import app.api.ApiHolder;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.PixInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.supremo.R;
import ui.styleables.CollectionThrowers;

public final class PixPaymentCallback extends Lambda implements Function3 {
    public final OrderFinalizationActivity activity;
    public final int orderId;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        String url = (String) p1;
        PixInfo pixInfo = (PixInfo) p2;
        String errors = (String) p3;
        Dialog p0 = DialogHolder.dialog;
        if (p0 != null && p0.isShowing()) {
            Dialog p0_2 = DialogHolder.dialog;
            if (p0_2 != null) {
                p0_2.dismiss();
            }
        }

        if (errors == null) {
            OrderFinalizationActivity finalizationActivity = this.activity;
            // A null URL is sent as an empty string, so the extra is always present.
            if (url == null) {
                url = "";
            }

            Intent intent = new Intent(finalizationActivity, ConfirmationActivity.class);
            intent.putExtra("picpay_payment_url", url);
            finalizationActivity.startActivity(intent);
        } else {
            // The cleanup call runs before the finishing check, so it happens even when no alert
            // can be shown.
            ApiHolder.INSTANCE.getApi().deleteCustomBag(this.orderId, errors);
            Activity context = this.activity;
            // The error is wrapped in parentheses after a fixed prefix; for example, timeout ends
            // the message with (timeout).
            String message = "Ocorreram erros ao processar seu pagamento (" + errors + ")";
            if (context != null && !context.isFinishing()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                dialog.setTitle("Erro");
                dialog.setMessage(message);
                DialogHelper.showChoiceDialog(null, 3, dialog, R.string.ok);
                try {
                    // Failures from the announcement are printed and swallowed, leaving the alert
                    // in place.
                    CollectionThrowers.announce(context, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public PixPaymentCallback(OrderFinalizationActivity orderFinalizationActivity, int orderId) {
        super(3);
        this.activity = orderFinalizationActivity;
        this.orderId = orderId;
    }
}
