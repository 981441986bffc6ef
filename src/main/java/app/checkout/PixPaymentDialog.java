package app.checkout;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.model.PixWebSocketResponse;

import caltanor.fgl.com.supremo.R;

/**
 * Shows the result the payment socket sent for a pending Pix: a "paid" status confirms the
 * payment, any other status says it was not concluded.
 */
public final class PixPaymentDialog extends AlertDialog {
    public final PixWebSocketResponse response;

    public PixPaymentDialog(Activity activity, PixWebSocketResponse response) {
        super(activity, R.style.AppCompatAlertDialogStyle);
        this.response = response;
        if (response != null && "paid".equals(response.getStatus())) {
            setTitle("Pagamento confirmado");
            setMessage("Recebemos o pagamento Pix do seu pedido.");
        } else {
            setTitle("Pagamento não concluído");
            setMessage("O pagamento Pix do seu pedido não foi concluído.");
        }
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.ok), (DialogInterface.OnClickListener) null);
    }
}
