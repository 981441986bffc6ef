package app.orders.callbacks;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import app.handlers.DialogHelper;
import caltanor.fgl.com.supremo.R;
import messages.MessageNotifier;

/**
 * Reports the outcome of a cancel request. True gives the "sent" title and text; false gives the
 * error ones.
 */
public final class CancelResultHandler extends ke.j_2 implements je.l_2 {
    public final OrderDetailActivity activity;

    public CancelResultHandler(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object j(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            b.a aVar = new b.a(this.activity, R.style.AppCompatAlertDialogStyle);
            AlertController.b bVar = aVar.a_4;
            bVar.d = this.activity.getString(R.string.cancelamentoEnviado);
            AlertController.b bVar2 = aVar.a_4;
            bVar2.f = this.activity.getString(R.string.textoCancelamentoEnviado);
            // The dialog and the notification are both skipped once the activity is finishing, so
            // no UI is attached to a closing window.
            if (!this.activity.isFinishing()) {
                DialogHelper.showChoiceDialog(null, 3, aVar, R.string.ok);
                // A failure in MessageNotifier is only logged, so the dialog already shown is
                // unaffected.
                try {
                    MessageNotifier.show(this.activity, this.activity.getString(R.string.textoCancelamentoEnviado));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return zd.n_2.a;
        }
        b.a aVar2 = new b.a(this.activity, R.style.AppCompatAlertDialogStyle);
        AlertController.b bVar3 = aVar2.a_4;
        bVar3.d = this.activity.getString(R.string.error);
        AlertController.b bVar4 = aVar2.a_4;
        bVar4.f = this.activity.getString(R.string.cancelation_error_message);
        // Same rule on the error path: a finishing activity gets nothing.
        if (this.activity.isFinishing()) {
            return zd.n_2.a;
        }
        DialogHelper.showChoiceDialog(null, 3, aVar2, R.string.ok);
        try {
            MessageNotifier.show(this.activity, this.activity.getString(R.string.cancelation_error_message));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return zd.n_2.a;
    }
}
