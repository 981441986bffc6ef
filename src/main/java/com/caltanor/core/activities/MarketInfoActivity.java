/*
 * Opens the market info screen and sends two requests for the current market, one for each
 * handler, and each handler receives this activity.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.model.Market;

import app.api.ApiHolder;
import app.binding.ScreenBinding;
import app.handlers.OperatingDayHandler;
import app.handlers.PaymentTypesHandler;
import app.impulse.SessionCache;
import rc.MarketplaceApi;

/**
 * Operating hours (GET /markets/{m}/times) and payment types (GET /markets/{m}/payment_types) of
 * the current market; opened from the market menu.
 */
public final class MarketInfoActivity extends AppCompatActivity {
    public ScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Market market = SessionCache.getMarket();
        // With no market or no id, both requests go out with an empty market id.
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        MarketplaceApi api = ApiHolder.getApi();
        // Only the market id is given; the other three arguments are null.
        api.checkDeliveryAvailability(null, null, null, marketId, new OperatingDayHandler(this));
        api.fetchPaymentTypes(null, marketId, new PaymentTypesHandler(this));
    }
}
