/*
 * Reports the Boolean result of an operating time update on the order detail screen. True
 * refreshes the order through refreshOrder and then shows a success toast. False shows a failure
 * toast and leaves the displayed order as it is. Both branches cancel the previous shared toast in
 * ToastHolder before storing and showing the new one.
 */
package app.orders.callbacks;

import android.widget.Toast;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import crm.ToastHolder;

public final class TimeChangeResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OrderDetailActivity activity;

    public TimeChangeResultHandler(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // Holds the toast shown in whichever branch runs.
        Toast toast;
        // The argument must be a non-null Boolean; the cast and unboxing throw otherwise.
        if (((Boolean) obj).booleanValue()) {
            OrderDetailActivity activity2 = this.activity;
            int i = OrderDetailActivity.initMarker;
            // The order is refreshed only on success, and before the success toast is created.
            activity2.refreshOrder();
            OrderDetailActivity activity3 = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity3, "context");
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(activity3, "Pedido alterado com sucesso", Toast.LENGTH_LONG);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                toast = makeText;
                toast.show();
            }
        } else {
            OrderDetailActivity activity4 = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity4, "context");
            Toast toast3 = ToastHolder.toast;
            if (toast3 != null) {
                toast3.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText2 = Toast.makeText(activity4, "Não foi possivel alterar o horário do seu pedido.", Toast.LENGTH_LONG);
            ToastHolder.toast = makeText2;
            if (makeText2 != null) {
                toast = makeText2;
                toast.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
