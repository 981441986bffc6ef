package app.orders.callbacks;

import android.content.Context;

import com.caltanor.core.api.responses.CaptureUpResponse;

import app.checkout.PaymentResultDialog;
import app.core.CoreApplication;

/**
 * Aksi yang menampilkan dialog hasil untuk capture up yang ditolak.
 */
public final class DeniedCaptureAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context activity;
    public final CaptureUpResponse response;

    @Override
    public Object invoke() {
        CoreApplication companion = CoreApplication.INSTANCE;
        double orderValue = response.getOrderValue();

        String str = "denied";

        // The dialog uses the stored "LAST_ORDER_NUMBER_V2" (the last order placed), kept as a
        // string.
        String i = CoreApplication.getDatabase().getString("LAST_ORDER_NUMBER_V2");

        // Built on the order's screen: a dialog needs an activity's window.
        PaymentResultDialog dialog = new PaymentResultDialog(activity, str, orderValue, i);

        dialog.show();

        return kotlin.Unit.INSTANCE;
    }

    public DeniedCaptureAction(Context activity, CaptureUpResponse response) {
        super(0);
        this.activity = activity;
        this.response = response;
    }
}
