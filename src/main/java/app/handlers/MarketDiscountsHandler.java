/*
 * Handles the result of loading the market's discounts from the market menu. It first dismisses
 * the shared dialog, then opens the discounts screen when a non-empty list arrived without error.
 * An error, a null list or an empty list shows a short no-promotions toast instead. The new toast
 * replaces whatever toast is kept in ToastHolder.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.dialogs.DialogHolder;
import com.caltanor.core.activities.DiscountsActivity;
import com.caltanor.core.activities.MarketMenuActivity;
import crm.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import caltanor.fgl.com.supremo.R;

/**
 * Lida com evento resposta do servidor ao baixar uma lista de descontos do mercado
 */
public final class MarketDiscountsHandler extends Lambda implements Function2 {
	public MarketDiscountsHandler(MarketMenuActivity activity) {
		super(2);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object _payload, Object _error) {
		List payload = (List) _payload;
		String error = (String) _error;

        Dialog progressDialog = DialogHolder.dialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            Dialog progressDialog2 = DialogHolder.dialog;
            if (progressDialog2 != null)
                progressDialog2.dismiss(); }

		if (error == null && payload != null && !payload.isEmpty()) {
            // The downloaded list is not put into the intent; DiscountsActivity receives a bare
            // intent.
            Intent intent = new Intent(this.activity, DiscountsActivity.class);
            this.activity.startActivity(intent);
        }

		else {
            Context applicationContext = this.activity.getApplicationContext();
            // The previous toast is cancelled and the slot cleared before the new one is made, so
            // repeated failures do not stack several toasts.
            Toast previous = ToastHolder.toast;
            if (previous != null)
                previous.cancel();
            ToastHolder.toast = null;
            // The application context is used for the toast, so the toast does not hold a
            // reference to the activity.
            Toast toast = Toast.makeText(applicationContext, applicationContext.getString(R.string.no_promotions), Toast.LENGTH_SHORT);
            ToastHolder.toast = toast;
            if (toast != null)
                toast.show(); }

		return Unit.INSTANCE;
	}

	public final MarketMenuActivity activity;
}
