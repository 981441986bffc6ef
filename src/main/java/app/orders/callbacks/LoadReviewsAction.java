/*
 * Runs after the rating dialog. It shows a non-cancelable loading dialog and asks the API for the
 * custom review of the order's market. The dialog is stored in the static DialogHolder.dialog, so
 * ReviewSubmitResultHandler, which gets the order, the activity and the market string, can dismiss
 * it when the reply arrives.
 */
package app.orders.callbacks;

import android.app.Activity;

import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;

import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.api.ApiHolder;

public final class LoadReviewsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrdersActivity activity;
    public final Order order;
    /**
     * Market id as text, forwarded unchanged to ReviewSubmitResultHandler.
     */
    public final String str;

    public LoadReviewsAction(OrdersActivity ordersActivity, Order order2, String str2) {
        super(0);
        this.activity = ordersActivity;
        this.order = order2;
        this.str = str2;
    }

    @Override
    public Object invoke() {
        Activity activity2 = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2, "context");
        LoadingDialog loadingDialog = new LoadingDialog(activity2, null);
        DialogHolder.dialog = loadingDialog;
        loadingDialog.setCancelable(false);
        // On a finishing activity the dialog is created and stored but not shown, and the request
        // below is still sent.
        if (!activity2.isFinishing()) {
            LoadingDialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        ApiHolder.INSTANCE.getApi().fetchCustomReview(String.valueOf(this.order.getMarketId()), new ReviewSubmitResultHandler(this.order, this.activity, this.str));
        return kotlin.Unit.INSTANCE;
    }
}
