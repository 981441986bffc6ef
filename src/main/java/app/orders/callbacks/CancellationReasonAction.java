/*
 * Zero-argument callback, run from the negative button of the order menu dialog, that asks for a
 * cancellation reason in a text input dialog and hands the input to a CancelReasonHandler bound to
 * the detail activity.
 */
package app.orders.callbacks;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import app.impulse.InputDialogs;
import caltanor.fgl.com.supremo.R;

/**
 * Kelas tindakan untuk menampilkan dialog input alasan pembatalan pesanan.
 */
public final class CancellationReasonAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrderDetailActivity activity;

    @Override
    public Object invoke() {
        OrderDetailActivity activity = this.activity;
        InputDialogs inputDialogs = InputDialogs.INSTANCE;
        // Title and hint come from string resources, so they follow the app's language; the fourth
        // argument is passed as null.
        String string =
                activity.getString(R.string.cancellation_reason);
        String string2 = activity.getString(R.string.cancellation_reason_hint);
        CancelReasonHandler operatingTimeReasonHandler =
                new CancelReasonHandler(
                        activity);
        inputDialogs.showInputDialog(activity, string, string2, null,
                operatingTimeReasonHandler);
        return kotlin.Unit.INSTANCE;
    }

    public CancellationReasonAction(OrderDetailActivity orderDetailActivity) {
        super(0);
        this.activity = orderDetailActivity;
    }
}
