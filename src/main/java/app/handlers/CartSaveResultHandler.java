/*
 * Reports the outcome of saving a cart list. A null error string means success and shows the
 * saved_list text; otherwise the error is embedded in a Portuguese failure message. Both branches
 * use the shared ToastHolder.toast slot: they cancel whatever toast it held, then store and show
 * the new one, so only the newest message stays on screen.
 */
package app.handlers;

import android.widget.Toast;

import com.caltanor.core.activities.CartActivity;

import crm.ToastHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.supremo.R;
import kotlin.Unit;

public final class CartSaveResultHandler extends Lambda implements Function1 {
    /**
     * Used as the toast context and to resolve the saved_list string.
     */
    public final CartActivity activity;

    @Override
    public Object invoke(Object errorArg) {
        String error = (String) errorArg;
        if (error == null) {
            // Cancelling and clearing the shared slot first keeps a previous toast from lingering
            // behind this one.
            Toast current = ToastHolder.toast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, activity.getString(R.string.saved_list), Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            String message = "Ocorreram erros ao salvar sua lista (" + error + ")";
            Toast current = ToastHolder.toast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }

    public CartSaveResultHandler(CartActivity activity) {
        super(1);
        this.activity = activity;
    }
}
