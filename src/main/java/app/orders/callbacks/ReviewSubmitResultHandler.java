/*
 * Receives the reply to fetchCustomReview as a CustomReview and an error string. It first
 * dismisses the loading dialog left in DialogHolder if it is showing, then takes one of three
 * branches. A non-null error shows a long toast containing that error. A null review, or one
 * without questions, thanks the user and reloads the orders. A review with questions opens a
 * ReviewDialog for the current user and this order, with a RefreshOrdersHandler as its callback.
 */
package app.orders.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;

import app.checkout.ReviewDialog;
import app.dialogs.DialogHolder;
import crm.ToastHolder;

public final class ReviewSubmitResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Order order;
    public final OrdersActivity activity;
    /**
     * Market id as text, forwarded to ReviewDialog.
     */
    public final String str;

    public ReviewSubmitResultHandler(Order order2, OrdersActivity ordersActivity, String str2) {
        super(2);
        this.order = order2;
        this.activity = ordersActivity;
        this.str = str2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CustomReview customReview = (CustomReview) obj;
        String str2 = (String) obj2;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // The error is checked first, so a review arriving with it is ignored; for example, an
        // error of "timeout" yields a toast ending in "(timeout)" whatever the review holds.
        if (str2 != null) {
            OrdersActivity ordersActivity = this.activity;
            String message = "Ocorreram erros ao avaliar seu pedido (" + str2 + ")";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ordersActivity, "context");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(ordersActivity, message, Toast.LENGTH_LONG);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        } else if (customReview == null || customReview.getQuestions().isEmpty()) {
            OrdersActivity ordersActivity2 = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ordersActivity2, "context");
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText2 = Toast.makeText(ordersActivity2, "Obrigado pela sua opinião!", Toast.LENGTH_LONG);
            ToastHolder.toast = makeText2;
            if (makeText2 != null) {
                makeText2.show();
            }
            OrdersActivity ordersActivity3 = this.activity;
            int i = OrdersActivity.initMarker;
            ordersActivity3.loadOrders();
        } else {
            UserProfile userProfile = UserProfile.Companion.getCurrent();
            Integer id = userProfile.getId();
            // A profile without an id is passed to the dialog as user id 0.
            int intValue = id != null ? id.intValue() : 0;
            int id2 = this.order.getId();
            ReviewDialog reviewDialog = new ReviewDialog(this.activity, customReview, this.str, Integer.valueOf(intValue), Integer.valueOf(id2), new RefreshOrdersHandler(this.activity));
            reviewDialog.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
