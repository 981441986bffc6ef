/*
 * Applies an operating time chosen on the order detail screen. It first shows a non-cancelable
 * loading dialog held in DialogHolder.dialog. It then sends the order id and the new time to
 * updateOperatingTime, together with an OperatingTimeUpdater that wraps the model, the time and a
 * TimeChangeResultHandler for the same activity. The activity's model must be set, or an
 * uninitialized-property exception is thrown.
 */
package app.orders.callbacks;

import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import java.util.Objects;

import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import orderdetail.OperatingTimeUpdater;
import orderdetail.OrderDetailModel;
import app.api.ApiHolder;

public final class OperatingTimeChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OrderDetailActivity activity;

    public OperatingTimeChangeHandler(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        OperatingTime operatingTime = (OperatingTime) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operatingTime, "it");
        OrderDetailActivity activity2 = this.activity;
        // Static read that makes sure the activity class is initialised.
        int i = OrderDetailActivity.initMarker;
        Objects.requireNonNull(activity2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2, "context");
        LoadingDialog loadingDialog = new LoadingDialog(activity2, null);
        DialogHolder.dialog = loadingDialog;
        loadingDialog.setCancelable(false);
        // When the activity is finishing, the dialog is only stored and not shown, and the request
        // still goes out.
        if (!activity2.isFinishing()) {
            LoadingDialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        OrderDetailModel orderDetailModel = activity2.model;
        if (orderDetailModel != null) {
            TimeChangeResultHandler timeChangeResultHandler = new TimeChangeResultHandler(activity2);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operatingTime, "operatingTime");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeChangeResultHandler, "callBack");
            Order order = orderDetailModel.order;
            // A null order in the model sends id 0. The TimeChangeResultHandler is not given to
            // the API directly; it is wrapped in an OperatingTimeUpdater together with the model
            // and the chosen time.
            ApiHolder.INSTANCE.getApi().updateOperatingTime(order != null ? order.getId() : 0, operatingTime, new OperatingTimeUpdater(orderDetailModel, operatingTime, timeChangeResultHandler));
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }
}
