/*
 * Handles the result of a review submission for a MarketMenuActivity. It first closes the shared
 * progress dialog. On success it shows a ReviewDialog with the returned review and the order code,
 * id and rating fixed at construction. On error it replaces the shared toast with a long one that
 * includes the error text.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.model.customreviews.CustomReview;

import app.checkout.ReviewDialog;
import app.dialogs.DialogHolder;
import crm.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReviewResultHandler extends Lambda implements Function2 {
   public final MarketMenuActivity activity;
   /**
    * orderCode, orderId and rating are only handed on to the ReviewDialog.
    */
   public final String orderCode;
   public final int orderId;
   public final int rating;

   @Override
   public Object invoke(Object o, Object o1) {
      CustomReview review = (CustomReview)o;
      String error = (String)o1;
      Dialog dialog = DialogHolder.dialog;
      if(dialog != null && dialog.isShowing()) {
         Dialog shownDialog = DialogHolder.dialog;
         if(shownDialog != null) {
            shownDialog.dismiss();
         }
      }

      // A null error means success; the review itself may still be whatever the caller sent.
      if(error == null) {
         // A finishing or destroyed activity gets no dialog, so the successful result is then
         // shown nowhere.
         if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            // orderId and rating are boxed for the ReviewDialog constructor, and the last argument
            // is passed as null.
            new ReviewDialog(this.activity, review, this.orderCode, Integer.valueOf(this.orderId), Integer.valueOf(this.rating), null).show();
         }
      } else {
         MarketMenuActivity activity = this.activity;
         // For example, the error "timeout" gives "Ocorreram erros ao avaliar seu pedido
         // (timeout)".
         String message = "Ocorreram erros ao avaliar seu pedido (" + error + ")";
         // Cancels the earlier toast and stores the new one in ToastHolder, so only the newest
         // stays visible; 1 is Toast.LENGTH_LONG.
         Toast previousToast = ToastHolder.toast;
         if(previousToast != null) {
            previousToast.cancel();
         }

         ToastHolder.toast = null;
         Toast toast = Toast.makeText(activity, message, 1);
         ToastHolder.toast = toast;
         if(toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }

   public ReviewResultHandler(MarketMenuActivity activity, String orderCode, int orderId, int rating) {
      super(2);
      this.activity = activity;
      this.orderCode = orderCode;
      this.orderId = orderId;
      this.rating = rating;
   }
}
