/*
 * Handles a tap on a pickup market. A non-cancelable loading dialog is put in the shared
 * DialogHolder slot and shown, and then the market is fetched by its id. The fetch callback
 * dismisses whatever dialog that slot holds at that moment. It then either selects the returned
 * market on the address screen or replaces the shared toast with a connection-problem message.
 * Both slots are shared with the other handlers, so each new dialog or toast replaces the previous
 * one.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.SimplifiedMarket;

import app.api.ApiHolder;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import crm.ToastHolder;
import caltanor.fgl.com.supremo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A pickup market was tapped in the store list: its full data is loaded behind the loading dialog
 * and then selected on the address screen.
 */
public final class MarketSelectedHandler extends Lambda implements Function2 {
    public final AddressActivity activity;

    public MarketSelectedHandler(AddressActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object position, Object item) {
        // The position argument is unused, and the item must be a SimplifiedMarket or the cast
        // throws.
        SimplifiedMarket simplifiedMarket = (SimplifiedMarket) item;
        AddressActivity activity = this.activity;
        (DialogHolder.dialog = new LoadingDialog(activity, null)).setCancelable(false);
        // A finishing activity gets no visible dialog, but the fetch still runs, and its callback
        // only dismisses a dialog that is showing.
        if (!activity.isFinishing()) {
            LoadingDialog loadingDialog = DialogHolder.dialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        ApiHolder.INSTANCE.getApi().fetchMarket(simplifiedMarket.getId(), (Function2<Market, String, Unit>) (market, error) -> {
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // A null market stands for any failure; the error text is dropped in favour of the
            // generic string resource.
            if (market != null) {
                activity.selectMarket(market);
            } else {
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.problemasInternet), Toast.LENGTH_LONG);
                ToastHolder.toast = toast;
                toast.show();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
