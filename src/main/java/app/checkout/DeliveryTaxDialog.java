/*
 * Handles the result of a delivery-fee estimate for DeliveryDialog. It is called with the fee, the
 * round-trip fee and an error text, and it first closes the shared loading dialog. On error it
 * shows a fixed long toast. Otherwise it builds a message from the fee, optionally increased by
 * the market's service tax, and shows a yes/no AlertDialog whose yes button runs
 * DeliveryTaxConfirm with the unadjusted fees.
 */
package app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;

import app.dialogs.DialogHolder;
import app.impulse.CallbackClickListener;
import crm.ToastHolder;

public final class DeliveryTaxDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final Market market;
    public final DeliveryDialog deliveryDialog;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        double tax = ((Number) p1).doubleValue();
        double roundTrip = ((Number) p2).doubleValue();
        String error = (String) p3;
        String str;
        double serviceTax;
        double serviceTax2;
        // The loading dialog is closed on both the confirmation path and the error path.
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog loadingDialog = DialogHolder.dialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        // A null error selects the confirmation path; any non-null text selects the toast.
        if (error == null) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getCurrentOrder().getDeliveryMethod();
            // A missing delivery method falls through to the "taxa de entrega" label.
            if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
                str = "taxa de Retirada";
            } else {
                str = "taxa de entrega";
            }
            String num = str;
            String string = null;
            // Example: a fee of 5.00 with service tax 2.00 and summing on shows 7.00; with summing
            // off it shows 5.00.
            if (this.market.getShouldSumServiceWithDeliveryTax()) {
                serviceTax = this.market.getServiceTax() + tax;
            } else {
                serviceTax = tax;
            }
            // A positive round trip picks the three-argument message, with the round-trip amount
            // second and the one-way amount third. Otherwise the two-argument message receives
            // only the one-way amount.
            if (roundTrip > 0.0d) {
                if (this.market.getShouldSumServiceWithDeliveryTax()) {
                    serviceTax2 = this.market.getServiceTax() + roundTrip;
                } else {
                    serviceTax2 = roundTrip;
                }
                Object[] objArr = new Object[3];
                objArr[0] = num;
                objArr[1] = app.format.CurrencyFormatter.format(Double.valueOf(serviceTax2));
                objArr[2] = app.format.CurrencyFormatter.format(Double.valueOf(serviceTax));
                string = this.deliveryDialog.getActivityContext().getString(caltanor.fgl.com.supremo.R.string.round_trip_full_address_tax_message, objArr);
            } else {
                Object[] objArr2 = new Object[2];
                objArr2[0] = num;
                objArr2[1] = app.format.CurrencyFormatter.format(Double.valueOf(serviceTax));
                string = this.deliveryDialog.getActivityContext().getString(caltanor.fgl.com.supremo.R.string.tax_full_address_tax_message, objArr2);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "if (roundTrip > 0) {\n   \u2026  )\n                    }");
            Context context = this.deliveryDialog.getActivityContext();
            // The callback gets the raw fee and round trip, not the sums shown to the user, so
            // DeliveryTaxConfirm writes no service tax into the order.
            DeliveryTaxConfirm callback = new DeliveryTaxConfirm(tax, roundTrip, this.market, this.deliveryDialog);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
            // The activity context is cast to Activity, so a context that is not an Activity
            // throws ClassCastException here.
            Activity activity = (Activity) context;
            // The confirmation is only shown while the activity is still alive.
            if (activity != null && !activity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                        caltanor.fgl.com.supremo.R.style.AppCompatAlertDialogStyle);
                builder.setTitle(num);
                builder.setMessage(string);
                builder.setPositiveButton(caltanor.fgl.com.supremo.R.string.yes, new CallbackClickListener(callback, 4));
                // A null listener makes "no" just close the dialog without running the callback.
                builder.setNegativeButton(caltanor.fgl.com.supremo.R.string.no, null);
                builder.create().show();
                // Exceptions from announce are printed and swallowed, so the dialog already shown
                // is unaffected.
                try {
                    ui.styleables.CollectionThrowers.announce(context, string);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Context context = this.deliveryDialog.getActivityContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // ToastHolder keeps one shared toast, and the previous one is cancelled before a new
            // one replaces it, so messages do not queue behind each other.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            // The error text itself is not shown; 1 is Toast.LENGTH_LONG.
            Toast toast = Toast.makeText(context, "Ocorreram problemas ao estimar o valor da sua entrega.", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public DeliveryTaxDialog(Market market, DeliveryDialog deliveryDialog) {
        super(3);
        this.market = market;
        this.deliveryDialog = deliveryDialog;
    }
}
