/*
 * Reports the Boolean result of a cancellation request on the order detail screen. True builds an
 * alert with the sent-cancellation title and text, and false builds an error alert with the
 * cancellation error message. Either alert goes to DialogHelper.showChoiceDialog with an OK
 * button, and its message is also passed to CollectionThrowers.announce, but only while the
 * activity is not finishing.
 */
package app.orders.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import app.handlers.DialogHelper;
import caltanor.fgl.com.supremo.R;
import ui.styleables.CollectionThrowers;

public final class CancelResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OrderDetailActivity activity;

    public CancelResultHandler(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Boolean; the cast and unboxing throw otherwise.
        if (((Boolean) obj).booleanValue()) {
            AlertDialog.Builder aVar = new AlertDialog.Builder(this.activity, R.style.AppCompatAlertDialogStyle);
            AlertDialog.Builder bVar = aVar;
            bVar.setTitle(this.activity.getString(R.string.cancelamentoEnviado));
            AlertDialog.Builder bVar2 = aVar;
            bVar2.setMessage(this.activity.getString(R.string.textoCancelamentoEnviado));
            // A finishing activity skips both the dialog and the announcement, so nothing is shown
            // on a window that is going away.
            if (!this.activity.isFinishing()) {
                DialogHelper.showChoiceDialog(null, 3, aVar, R.string.ok);
                // Failures from announce are printed and swallowed, so they cannot stop the
                // handler from returning normally after the dialog is shown.
                try {
                    CollectionThrowers.announce(this.activity, this.activity.getString(R.string.textoCancelamentoEnviado));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        // Reached only for false, because the success branch returns above.
        AlertDialog.Builder aVar2 = new AlertDialog.Builder(this.activity, R.style.AppCompatAlertDialogStyle);
        AlertDialog.Builder bVar3 = aVar2;
        bVar3.setTitle(this.activity.getString(R.string.error));
        AlertDialog.Builder bVar4 = aVar2;
        bVar4.setMessage(this.activity.getString(R.string.cancelation_error_message));
        if (this.activity.isFinishing()) {
            return kotlin.Unit.INSTANCE;
        }
        DialogHelper.showChoiceDialog(null, 3, aVar2, R.string.ok);
        try {
            CollectionThrowers.announce(this.activity, this.activity.getString(R.string.cancelation_error_message));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
