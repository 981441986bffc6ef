/*
 * Shows the shared non-cancelable loading dialog, then asks the API for the session market's
 * coupons along with the current user's document. CouponsLoadCallback receives this activity,
 * whose binding and couponItems are public; couponItems starts empty.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

import app.adapters.CouponAdapterItem;
import app.api.ApiHolder;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.handlers.CouponsLoadCallback;
import app.impulse.SessionCache;
import app.layout.BottomSheetBinding;

/** The market's discount coupons (GET /discount_coupons); CouponsLoadCallback fills the list. */
public final class DiscountsActivity extends AppCompatActivity {
    public BottomSheetBinding binding;
    public List<CouponAdapterItem> couponItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BottomSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        DialogHolder.dialog = new LoadingDialog(this, null);
        DialogHolder.dialog.setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        Market market = SessionCache.getMarket();
        // A missing market or market id becomes an empty string rather than null, so the request
        // is still sent.
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        ApiHolder.getApi().fetchCoupons(marketId, UserProfile.Companion.getCurrent().getDocument(), new CouponsLoadCallback(this));
    }
}
