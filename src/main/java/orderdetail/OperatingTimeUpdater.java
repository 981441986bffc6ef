package orderdetail;

import android.app.Dialog;

import com.caltanor.core.model.OperatingTime;

import app.dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the answer to an operating-time change of the shown order: the loading dialog is
 * closed and the callback learns whether the change was accepted (no error message).
 */
public final class OperatingTimeUpdater extends Lambda<Unit> implements Function1<String, Unit> {
    public final OrderDetailModel model;
    public final OperatingTime operatingTime;
    public final Function1<Boolean, Unit> callback;

    @SuppressWarnings("unchecked")
    public OperatingTimeUpdater(OrderDetailModel model, OperatingTime operatingTime, Function1<? super Boolean, Unit> callback) {
        super(1);
        this.model = model;
        this.operatingTime = operatingTime;
        this.callback = (Function1<Boolean, Unit>) (Function1) callback;
    }

    @Override
    public Unit invoke(String error) {
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        callback.invoke(error == null);
        return Unit.INSTANCE;
    }
}
