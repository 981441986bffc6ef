/*
 * Completion callback for the custom-review request. It dismisses the shared loading dialog. It
 * then shows a ReviewDialog for the order, using the customer id saved with the last order, or
 * shows a long toast with the error text.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import app.checkout.ReviewDialog;
import app.dialogs.DialogHolder;

import com.caltanor.core.model.customreviews.CustomReview;

import crm.ToastHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReviewResultHandler extends Lambda implements Function2 {
    public final String $orderId;
    public final Activity $context;
    public final String $marketId;

    public ReviewResultHandler(String orderId, Activity context, String marketId) {
        super(2);
        this.$orderId = orderId;
        this.$context = context;
        this.$marketId = marketId;
    }

    @Override
    public Object invoke(Object review, Object error) {
        CustomReview customReview = (CustomReview) review;
        String errorMessage = (String) error;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog loadingDialog = DialogHolder.dialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        // A null error means success; review is then passed to ReviewDialog as received.
        if (errorMessage == null) {
            CoreApplication coreApplication = CoreApplication.INSTANCE;
            int customerId = CoreApplication.getDatabase().getInt("LAST_ORDER_CUSTOMER_ID_V2");
            // orderId must be numeric here, because parseInt throws NumberFormatException
            // otherwise.
            int parseInt = Integer.parseInt(this.$orderId);
            // A screen that closed while the request ran gets no dialog.
            if (!this.$context.isFinishing() && !this.$context.isDestroyed()) {
                new ReviewDialog(this.$context, customReview, this.$marketId, Integer.valueOf(customerId), Integer.valueOf(parseInt), null).show();
            }
        } else {
            Activity activity = this.$context;
            String text = "Ocorreram erros ao avaliar seu pedido (" + errorMessage + ")";
            // The previous toast in ToastHolder is cancelled, so a new error replaces it instead
            // of queueing; duration 1 is Toast.LENGTH_LONG, and an error "timeout" gives text
            // ending in "(timeout)".
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, text, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
