/*
 * Handles the result of fetching a list. A null error reloads the activity's products, while a
 * non-null error is shown as a long Portuguese toast that contains the error text.
 */
package app.handlers;

import android.widget.Toast;

import com.caltanor.core.activities.ProductListActivity;

import crm.ToastHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProductListResultHandler extends Lambda implements Function1 {
    public final ProductListActivity activity;

    @Override
    public Object invoke(Object errorArg) {
        String error = (String) errorArg;
        if (error == null) {
            activity.loadProducts();
        } else {
            String message = "Ocorreram erros ao recuperar sua lista (" + error + ")";
            // The shared ToastHolder slot is cancelled and cleared first, so the new toast
            // replaces any one still showing; it is then stored so the next caller can cancel it.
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

    public ProductListResultHandler(ProductListActivity activity) {
        super(1);
        this.activity = activity;
    }
}
