package app.checkout;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.format.CurrencyFormatter;
import caltanor.fgl.com.supremo.R;

/**
 * Tells the outcome of the extra-charge request on an order: "accepted" gives the new order value,
 * any other status says the charge was refused.
 */
public final class PaymentResultDialog extends AlertDialog {
    public final String status;
    public final double orderValue;
    public final String orderNumber;

    public PaymentResultDialog(Context context, String status, double orderValue, String orderNumber) {
        super(context, R.style.AppCompatAlertDialogStyle);
        this.status = status;
        this.orderValue = orderValue;
        this.orderNumber = orderNumber;
        if ("accepted".equals(status)) {
            setTitle("Cobrança aceita");
            setMessage("O pedido nº " + orderNumber + " foi atualizado para " + CurrencyFormatter.format(orderValue) + ".");
        } else {
            setTitle("Cobrança recusada");
            setMessage("Você recusou a cobrança adicional do pedido nº " + orderNumber + ".");
        }
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok), (DialogInterface.OnClickListener) null);
    }
}
