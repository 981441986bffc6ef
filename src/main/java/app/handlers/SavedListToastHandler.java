/*
 * Reports whether saving a list from the cart succeeded. A null error shows the saved_list string,
 * while any other value is wrapped in a Portuguese save-failure message. Either way, the toast
 * currently in ToastHolder is cancelled and replaced by the new one, which is then shown, so
 * consecutive results never stack.
 */
package app.handlers;

import android.widget.Toast;

import com.caltanor.core.activities.CartActivity;

import crm.ToastHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.supremo.R;
import kotlin.Unit;

public final class SavedListToastHandler extends Lambda implements Function1 {
    /**
     * Supplies the toast context and resolves the saved_list resource.
     */
    public final CartActivity activity;

    @Override
    public Object invoke(Object errorArg) {
        String error = (String) errorArg;
        if (error == null) {
            // Clearing the shared slot before creating the next toast means a failed makeText
            // leaves no stale toast stored.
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

    public SavedListToastHandler(CartActivity activity) {
        super(1);
        this.activity = activity;
    }
}
