/*
 * Shows a blocking loading dialog, asks the API for the configured brand's markets, and on the
 * callback fills a two-line spinner with them, preselecting the session's market. The loading
 * dialog and the last toast live in the static DialogHolder and ToastHolder, which other screens
 * use too, so each screen replaces and dismisses whatever is stored there. The selection listener
 * is attached only after the rows and the preselection are set.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiHolder;
import app.checkout.LoadingDialog;
import app.core.AppConfigHolder;
import app.dialogs.DialogHolder;
import app.handlers.BrandItemSelectedListener;
import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.R;
import caltanor.fgl.com.supremo.databinding.BrandInfoActivityBinding;
import crm.ToastHolder;
import kotlin.Unit;

/**
 * Store info of the brand (main menu, MARKET_INFO): the brand's markets (GET /markets?brand_id) in
 * a spinner; picking one runs BrandItemSelectedListener, which loads the market and, chained,
 * its payment types, times and visible ratings.
 */
public final class BrandInfoActivity extends AppCompatActivity {
    public BrandInfoActivityBinding binding;
    /**
     * Replaced by the loaded list in showMarkets; its indexes match the spinner rows, because the
     * rows are built from the same list in the same order.
     */
    public List<SimplifiedMarket> markets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BrandInfoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Kept in the shared DialogHolder so showMarkets can find and dismiss it when the callback
        // arrives; being non-cancelable, it makes the user wait for the answer.
        DialogHolder.dialog = new LoadingDialog(this, null);
        DialogHolder.dialog.setCancelable(false);
        // A window can't be shown for an activity that is already finishing, so the dialog is
        // skipped then.
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        int brandId = AppConfigHolder.getInstance().config.brandId;
        // The callback's arguments arrive untyped and are cast here; the lambda returns Unit
        // because the callback is a Kotlin function.
        ApiHolder.getApi().fetchSimplifiedMarkets(brandId, (list, error) -> {
            showMarkets((List<SimplifiedMarket>) list, (String) error);
            return Unit.INSTANCE;
        });
    }

    /**
     * Any error, a null list or an empty one ends with one toast, leaving the spinner without an
     * adapter and markets unchanged.
     */
    private void showMarkets(List<SimplifiedMarket> list, String error) {
        LoadingDialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (error != null || list == null || list.isEmpty()) {
            // Cancelling the previous toast keeps messages from queueing behind each other.
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = Toast.makeText(this, "Ocorreram erros ao carregar as informações do mercado", Toast.LENGTH_LONG);
            ToastHolder.toast.show();
            return;
        }
        markets = list;
        List<Map<String, String>> rows = new ArrayList<>();
        // Stays 0, the first row, when there is no session market or no id matches.
        int current = 0;
        Market market = SessionCache.getMarket();
        for (int i = 0; i < list.size(); i++) {
            SimplifiedMarket simplifiedMarket = list.get(i);
            Map<String, String> row = new HashMap<>();
            row.put("name", simplifiedMarket.getName());
            row.put("address", simplifiedMarket.getAddress());
            rows.add(row);
            // The current market is shown first, when it belongs to the brand.
            if (market != null && String.valueOf(simplifiedMarket.getId()).equals(market.getId())) {
                // The loop doesn't break, so if ids repeat, the last match wins.
                current = i;
            }
        }
        Spinner spinner = findViewById(R.id.marketSpinner);
        // The key arrays map name to the title view and address to the subtitle view of each row.
        spinner.setAdapter(new SimpleAdapter(this, rows, R.layout.custom_hint_spinner_item_layout,
                new String[]{"name", "address"}, new int[]{R.id.title, R.id.subtitle}));
        spinner.setSelection(current);
        spinner.setOnItemSelectedListener(new BrandItemSelectedListener(this));
    }
}
