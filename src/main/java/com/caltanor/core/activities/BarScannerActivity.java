/*
 * Scans with ZXingScannerView, whose camera runs only between onResume and onPause, with this
 * activity as the result handler. handleResult shows a loading dialog that cannot be cancelled,
 * keeps it in DialogHolder and requests the product for the scanned code in the current market.
 * onProductLoaded closes that dialog, opens the product or reports the failure, then sets the
 * result and finishes in both cases.
 */
package com.caltanor.core.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiHolder;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.handlers.CheckedChangeDispatcher;
import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.R;
import crm.ToastHolder;
import kotlin.Unit;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Barcode scanner, started by ProductsSearchActivity for a result. A scanned code is looked up
 * (GET /markets/{m}/items/by_barcode): a product found opens in ProductDetailActivity; otherwise
 * the code goes back to the search screen as the "failed_barcode" extra, to be suggested.
 */
public final class BarScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    public ZXingScannerView mScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bar_scanner_activity);
        mScannerView = findViewById(R.id.scannerView);
        ((CompoundButton) findViewById(R.id.flashSwitch)).setOnCheckedChangeListener(new CheckedChangeDispatcher(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set again on each resume before the camera starts, so scan results arrive
        // here.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the camera on pause releases it while the screen is not in front.
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        String barcode = rawResult.getText();
        DialogHolder.dialog = new LoadingDialog(this, null);
        DialogHolder.dialog.setCancelable(false);
        // The dialog is stored even when it is not shown, so the isShowing check in
        // onProductLoaded still works.
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        Market market = SessionCache.getMarket();
        // With no current market, or a market without an id, an empty market id is sent.
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        ApiHolder.getApi().fetchProduct(marketId, barcode, (product, error) -> {
            onProductLoaded(barcode, (Product) product, (String) error);
            return Unit.INSTANCE;
        });
    }

    private void onProductLoaded(String barcode, Product product, String error) {
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (error == null && product != null) {
            List<Product> products = new ArrayList<>();
            products.add(product);
            Intent intent = new Intent(this, ProductDetailActivity.class);
            // The product is passed as a one-item Mix at position 0, with SEARCHING as its origin.
            intent.putExtra("mix", new Mix(0, products));
            intent.putExtra("position", 0);
            intent.putExtra("origin", OrderItemOrigin.SEARCHING);
            startActivity(intent);
            // RESULT_OK with no failed_barcode extra.
            setResult(RESULT_OK);
        } else {
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = Toast.makeText(this, R.string.product_not_found, Toast.LENGTH_LONG);
            ToastHolder.toast.show();
            // The scanned text is returned under failed_barcode. Both outcomes use RESULT_OK, so
            // the caller tells them apart by this extra.
            setResult(RESULT_OK, new Intent().putExtra("failed_barcode", barcode));
        }
        // Finishing in both branches ends the scan after one result.
        finish();
    }
}
