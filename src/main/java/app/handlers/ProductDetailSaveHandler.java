/*
 * Reports the outcome of saving a list from the product detail screen. A null error shows the
 * saved-list string; any other value shows a message with the error text appended. Both paths show
 * a long toast and replace the one held in ToastHolder.
 */
package app.handlers;

import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.activities.ProductDetailActivity;
import crm.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.supremo.R;

/**
 * Exibe o resultado do salvamento da lista na ProductDetailActivity
 */
public final class ProductDetailSaveHandler extends Lambda implements Function1 {
	public ProductDetailSaveHandler(ProductDetailActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object _error) {
		String error = (String) _error;

		if (error == null) {
			// Here the activity itself is the toast's context, unlike the handlers that use the
			// application context.
			Context context = this.activity;
			Toast previous = ToastHolder.toast;
			if (previous != null)
				previous.cancel();
			ToastHolder.toast = null;
			Toast toast = Toast.makeText(context, context.getString(R.string.saved_list), Toast.LENGTH_LONG);
			ToastHolder.toast = toast;
			if (toast != null)
				toast.show();
		}

		else {
			ProductDetailActivity context = this.activity;
			// Example: an error of "timeout" gives "Ocorreram erros ao salvar sua lista
			// (timeout)".
			String string = "Ocorreram erros ao salvar sua lista (" + error + ")";
			Toast previous = ToastHolder.toast;
			if (previous != null)
				previous.cancel();
			ToastHolder.toast = null;
			Toast toast = Toast.makeText(context, string, Toast.LENGTH_LONG);
			ToastHolder.toast = toast;
			if (toast != null)
				toast.show();
		}

		return Unit.INSTANCE;
	}

	public final ProductDetailActivity activity;
}
