package app.orders.callbacks;

import android.content.Context;

import com.caltanor.core.api.responses.CaptureUpResponse;

import app.checkout.PaymentResultDialog;
import app.core.CoreApplication;

/**
 * Aksi yang menampilkan dialog hasil untuk capture up yang ditolak.
 */
public final class DeniedCaptureAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CaptureUpResponse response;

    @Override
    public Object invoke() {
        CoreApplication companion = CoreApplication.INSTANCE;
        Context appContext = CoreApplication.getAppContext();
        double orderValue = response.getOrderValue();

        String str = "denied";

        // The dialog uses the stored "LAST_ORDER_NUMBER_V2" (the last order placed), kept as a
        // string.
        String i = CoreApplication.getDatabase().getString("LAST_ORDER_NUMBER_V2");

        // Built with the application context rather than an activity.
        PaymentResultDialog dialog = new PaymentResultDialog(appContext, str, orderValue, i);

        dialog.show();

        return kotlin.Unit.INSTANCE;
    }

    public DeniedCaptureAction(CaptureUpResponse response) {
        super(0);
        this.response = response;
    }
}
