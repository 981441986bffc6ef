/*
 * Result callback for saving a list from the product screen. A null argument means success and
 * shows the saved_list message; any other string is treated as an error and shown inside the
 * failure text. Both cases use a long toast tracked through ToastHolder.
 */
package app.handlers;

import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.activities.ProductDetailActivity;

import crm.ToastHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import caltanor.fgl.com.supremo.R;

public final class SaveListToastHandler extends Lambda implements Function1 {
    public final ProductDetailActivity activity;

    public SaveListToastHandler(ProductDetailActivity productDetailActivity) {
        super(1);
        this.activity = productDetailActivity;
    }

    @Override
    public Object invoke(Object o) {
        String str = (String) o;
        if (str == null) {
            Context context = this.activity;
            // The previous toast is cancelled and replaced in ToastHolder, so repeated saves swap
            // the message instead of stacking several toasts.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast it = Toast.makeText(context, context.getString(R.string.saved_list), 1);
            ToastHolder.toast = it;
            if (it != null) {
                it.show();
            }
        } else {
            ProductDetailActivity context = this.activity;
            // The error string is placed in parentheses at the end, so "timeout" appears as
            // "(timeout)".
            String text = "Ocorreram erros ao salvar sua lista (" + str + ")";
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast it2 = Toast.makeText(context, text, 1);
            ToastHolder.toast = it2;
            if (it2 != null) {
                it2.show();
            }
        }
        return Unit.INSTANCE;
    }
}
