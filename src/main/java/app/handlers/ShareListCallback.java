package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.ProductListDetailActivity;

import app.dialogs.DialogHolder;
import crm.ToastHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of leaving a shared list. A null error means the user is out of the list, so its screen
 * closes; otherwise the error is shown and the screen stays.
 */
public final class ShareListCallback extends Lambda implements Function1 {
    public final ProductListDetailActivity activity;

    public ShareListCallback(ProductListDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object errorArg) {
        String error = (String) errorArg;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        String message = error == null
                ? "Você saiu da lista."
                : "Ocorreram erros ao sair da lista (" + error + ")";
        // The previous toast is cancelled so messages replace each other.
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = null;
        Toast toast = Toast.makeText(this.activity, message, Toast.LENGTH_LONG);
        ToastHolder.toast = toast;
        toast.show();
        if (error == null) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
