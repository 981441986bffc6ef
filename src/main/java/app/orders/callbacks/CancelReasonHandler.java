/*
 * Handles the text entered as an order cancellation reason on the order detail screen. A null or
 * empty reason only swaps the shared toast in ToastHolder for a long warning message. A non-empty
 * reason goes to the API's verifyEmail call together with the order id and the stored main phone
 * number, and a CancelResultHandler for the same activity receives the Boolean outcome. The
 * activity's model must already be set, otherwise an uninitialized-property exception is thrown.
 */
package app.orders.callbacks;

import android.widget.Toast;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import app.core.CoreApplication;
import orderdetail.OrderDetailModel;
import app.http.ApiRequestKt;
import app.api.ApiHolder;
import crm.ToastHolder;

public final class CancelReasonHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OrderDetailActivity activity;

    public CancelReasonHandler(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // Null input is turned into the empty string, so null and empty both take the warning
        // branch below.
        String str2 = "";
        if (str != null) {
            str2 = str;
        }
        if (!(str2.length() > 0)) {
            OrderDetailActivity activity2 = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2, "context");
            Toast toast = ToastHolder.toast;
            // ToastHolder.toast is a static slot shared with the other handlers; cancelling and
            // clearing the old toast first makes the new message replace it instead of queuing
            // behind it.
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(activity2, "Por favor, digite um motivo de cancelamento.", Toast.LENGTH_LONG);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        } else {
            OrderDetailActivity activity3 = this.activity;
            OrderDetailModel orderDetailModel = activity3.model;
            if (orderDetailModel != null) {
                CancelResultHandler cancelResultHandler = new CancelResultHandler(activity3);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "reason");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelResultHandler, "callBack");
                CoreApplication instance = CoreApplication.INSTANCE;
                // The phone is read from the app database under MAIN_PHONE_NUMBER and passed
                // through stripMask before being sent.
                String phone = ApiRequestKt.stripMask(CoreApplication.getDatabase().getString("MAIN_PHONE_NUMBER"));
                Order order = orderDetailModel.order;
                // An order missing from the model is sent as id 0 rather than failing here.
                ApiHolder.INSTANCE.getApi().verifyEmail(order != null ? order.getId() : 0, str2, phone, cancelResultHandler);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
