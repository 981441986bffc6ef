/*
 * Responds to a choice of market in the brand screen's adapter view. The selected position indexes
 * the activity's markets list. A non-cancelable loading dialog is stored in DialogHolder.dialog
 * and shown, and the market is then fetched by id, with BrandMarketHandler receiving the result.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.SimplifiedMarket;

import app.api.ApiHolder;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;

// Ao mudar o mercado selecionado, faz o fetch de seus dados
public final class BrandItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BrandInfoActivity activity;

    public BrandItemSelectedListener(BrandInfoActivity brandInfoActivity) {
        this.activity = brandInfoActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        BrandInfoActivity brandInfoActivity = this.activity;
        // Position i must lie within markets, or get throws IndexOutOfBoundsException.
        SimplifiedMarket simplifiedMarket = brandInfoActivity.markets.get(i);
        (DialogHolder.dialog = new LoadingDialog(brandInfoActivity, null)).setCancelable(false);
        if (!brandInfoActivity.isFinishing()) {
            LoadingDialog loadingDialog = DialogHolder.dialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        // The fetch is sent even when the activity is finishing and the dialog was not shown.
        ApiHolder.INSTANCE.getApi().fetchMarket(simplifiedMarket.getId(), new BrandMarketHandler(brandInfoActivity));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
