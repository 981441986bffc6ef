/*
 * Reacts to the pending-review check from the market menu. When the status is exactly "done", it
 * reads the last order's market, order and customer ids from the application database and the
 * order number from the activity's preferences. It then opens an OrderRatingDialog whose action is
 * a ProgressFetchAction for that order. Any other status, including null, shows a short toast
 * saying there are no pending reviews. The antifraud status and error arguments are not read.
 */
package app.handlers;

import android.content.Context;
import android.widget.Toast;

import app.checkout.OrderRatingDialog;
import app.core.CoreApplication;
import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.enums.AntifraudStatus;
import crm.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PendingReviewsHandler extends Lambda implements Function3 { // Listener de clique do botao de avaliacoes pendentes
	public PendingReviewsHandler(MarketMenuActivity activity) {
		super(3);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object _antifraudStatus, Object _status, Object _error) {
		AntifraudStatus antifraudStatus = (AntifraudStatus) _antifraudStatus;
		String status = (String) _status;
		String error = (String) _error;

		// areEqual accepts null, so a null status goes to the toast branch instead of throwing.
		if (Intrinsics.areEqual(status, "done")) {
			final MarketMenuActivity activity = this.activity;

			// passagem dos parametros do banco de dados ao dialogo de avaliacao
			String marketId = CoreApplication.getDatabase().getString("LAST_ORDER_MARKET_ID_V2");
			int orderId = CoreApplication.getDatabase().getInt("LAST_ORDER_ID_V2");
			int customerId = CoreApplication.getDatabase().getInt("LAST_ORDER_CUSTOMER_ID_V2");
			// The order number comes from the activity's preferences, while the other three values
			// come from the application database.
			String orderNumber = activity.preferences.getString("LAST_ORDER_NUMBER_V2");

			final OrderRatingDialog orderRatingDialog = new OrderRatingDialog(activity, marketId, orderNumber, new ProgressFetchAction(activity, marketId, customerId, orderId));
			orderRatingDialog.show();
		}

		else {
			// The toast replaces the one held in ToastHolder in the same cancel-then-store order
			// as the other handlers.
			Context applicationContext = this.activity.getApplicationContext();
			Toast previous = ToastHolder.toast;
			if (previous != null)
				previous.cancel();
			ToastHolder.toast = null;
			Toast toast = Toast.makeText(applicationContext, "Não há avaliações pendentes.", Toast.LENGTH_SHORT);
			ToastHolder.toast = toast;
			if (toast != null)
				toast.show();
		}

		return Unit.INSTANCE;
	}

	public final MarketMenuActivity activity;
}
