/*
 * Receives a delivery fee estimate for an AddressActivity as a tax, a round-trip value and an
 * error message. It first closes the shared progress dialog. On success it builds a yes/no dialog
 * whose text shows the fee, plus the market's service tax when the market asks for that sum, and
 * also the round-trip fee when that is positive. Yes runs a DeliveryTaxCallback. On error it
 * replaces any shared toast with a long one. The title uses pickup wording when the current
 * order's delivery method is drive-thru, and delivery wording otherwise.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;

import app.dialogs.DialogHolder;
import app.format.CurrencyFormatter;
import app.impulse.CallbackClickListener;
import crm.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.supremo.R;
import ui.styleables.CollectionThrowers;

public final class DeliveryFeeEstimateHandler extends Lambda implements Function3 {
   /**
    * May be null; a null market means the service tax is never added.
    */
   public final Market market;
   public final AddressActivity activity;

   @Override
   public Object invoke(Object tax, Object roundTrip, Object error) {
      double taxValue = ((Number)tax).doubleValue();
      double roundTripValue = ((Number)roundTrip).doubleValue();
      String errorMessage = (String)error;
      Dialog dialog = DialogHolder.dialog;
      if(dialog != null && dialog.isShowing()) {
         Dialog shownDialog = DialogHolder.dialog;
         if(shownDialog != null) {
            shownDialog.dismiss();
         }
      }

      // A null error message means the estimate succeeded; any non-null text, even an empty one,
      // takes the error branch.
      if(errorMessage == null) {
         DeliveryMethod deliveryMethod = CurrentOrder.Companion.getCurrent().getDeliveryMethod();
         String title;
         if(deliveryMethod != null && deliveryMethod.isDrivethru()) {
            title = "taxa de Retirada";
         } else {
            title = "taxa de entrega";
         }

         Market market = this.market;
         double totalTax;
         // For example, a service tax of 2.0 and a tax of 5.0 with the sum flag set show 7.0;
         // without the flag, or with a null market, 5.0 is shown.
         if(market != null && market.getShouldSumServiceWithDeliveryTax()) {
            totalTax = this.market.getServiceTax() + taxValue;
         } else {
            totalTax = taxValue;
         }

         String message;
         // A round-trip value above 0 picks the two-fee message, with the service tax added to it
         // the same way; 0 or less picks the single-fee message.
         if(roundTripValue > 0.0D) {
            Market roundTripMarket = this.market;
            double totalRoundTrip = roundTripMarket != null && roundTripMarket.getShouldSumServiceWithDeliveryTax()
                  ? this.market.getServiceTax() + roundTripValue : roundTripValue;
            message = this.activity.getString(R.string.round_trip_full_address_tax_message, title,
                  CurrencyFormatter.format(Double.valueOf(totalRoundTrip)), CurrencyFormatter.format(Double.valueOf(totalTax)));
         } else {
            message = this.activity.getString(R.string.tax_full_address_tax_message, title,
                  CurrencyFormatter.format(Double.valueOf(totalTax)));
         }

         AddressActivity activity = this.activity;
         // The callback gets the unsummed tax and round-trip values, so the service tax shows only
         // in the dialog text and is not stored on the delivery method.
         DeliveryTaxCallback callback = new DeliveryTaxCallback(taxValue, roundTripValue, activity);
         // When the activity is null or finishing, no dialog is shown, so the callback never runs
         // and the fee is not stored.
         if(activity != null && !activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(title);
            builder.setMessage(message);
            // Yes wraps the callback in a CallbackClickListener with mode 4; no, with a null
            // listener, only closes the dialog.
            builder.setPositiveButton(R.string.yes, new CallbackClickListener(callback, 4));
            builder.setNegativeButton(R.string.no, null);
            builder.create().show();

            // Exceptions from the announce call are printed and swallowed, so the dialog already
            // on screen stays up.
            try {
               CollectionThrowers.announce(activity, message);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      } else {
         AddressActivity activity = this.activity;
         // Any earlier toast in ToastHolder is cancelled and the holder then points at the new
         // one, so at most one of these toasts is visible.
         Toast previousToast = ToastHolder.toast;
         if(previousToast != null) {
            previousToast.cancel();
         }

         ToastHolder.toast = null;
         // Duration 1 is Toast.LENGTH_LONG.
         Toast toast = Toast.makeText(activity, "Ocorreram problemas ao estimar o valor da sua entrega.", 1);
         ToastHolder.toast = toast;
         if(toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }

   public DeliveryFeeEstimateHandler(Market market, AddressActivity activity) {
      super(3);
      this.market = market;
      this.activity = activity;
   }
}
