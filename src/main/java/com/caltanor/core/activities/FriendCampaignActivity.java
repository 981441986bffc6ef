/*
 * Shows the shared loading dialog and requests the refer-a-friend data for the session market and
 * the stored main phone number. FriendCampaignLoadCallback receives this activity, whose binding
 * and campaignInfo are public.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;

import app.api.ApiHolder;
import app.checkout.LoadingDialog;
import app.core.CoreApplication;
import app.dialogs.DialogHolder;
import app.handlers.FriendCampaignLoadCallback;
import app.http.ApiRequestKt;
import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.databinding.FriendCampaignActivityBinding;

/** Refer a friend: the customer's code, credit and rules (GET /friend_campaigns/credit). */
public final class FriendCampaignActivity extends AppCompatActivity {
    public FriendCampaignActivityBinding binding;
    public FriendCampaignInfo campaignInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FriendCampaignActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        DialogHolder.dialog = new LoadingDialog(this, null);
        DialogHolder.dialog.setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        Market market = SessionCache.getMarket();
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        // The stored MAIN_PHONE_NUMBER goes through stripMask before it is sent.
        String phone = ApiRequestKt.stripMask(CoreApplication.getDatabase().getString("MAIN_PHONE_NUMBER"));
        // The third argument is passed as null.
        ApiHolder.getApi().fetchFriendCampaign(marketId, phone, null, new FriendCampaignLoadCallback(this));
    }
}
