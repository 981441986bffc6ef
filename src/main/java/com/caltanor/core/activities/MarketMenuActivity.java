package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;

import app.api.ApiHolder;
import app.checkout.LoadingDialog;
import app.core.CoreApplication;
import app.dialogs.DialogHolder;
import app.handlers.FriendCampaignHandler;
import app.handlers.MarketDiscountsHandler;
import app.handlers.PendingReviewsHandler;
import app.http.ApiRequestKt;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.R;

/**
 * The drawer's "Mais" entry: the account's main menu, market info, flipbooks, coupons, refer a
 * friend and the rating of the last order. The items call these methods through android:onClick.
 */
public final class MarketMenuActivity extends AppCompatActivity {
    public PreferencesStore preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = CoreApplication.getDatabase();
        setContentView(R.layout.market_menu_activity);
    }

    private static String marketId() {
        Market market = SessionCache.getMarket();
        return market != null && market.getId() != null ? market.getId() : "";
    }

    public final void openMainMenu(View view) {
        startActivity(new Intent(this, MainMenuActivity.class));
    }

    public final void openMarketInfo(View view) {
        startActivity(new Intent(this, MarketInfoActivity.class));
    }

    public final void openFlipbooks(View view) {
        startActivity(new Intent(this, FlipbooksActivity.class));
    }

    /** GET /discount_coupons; MarketDiscountsHandler opens DiscountsActivity when there are any. */
    public final void openCoupons(View view) {
        DialogHolder.dialog = new LoadingDialog(this, null);
        DialogHolder.dialog.setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        ApiHolder.getApi().fetchCoupons(marketId(), UserProfile.Companion.getCurrent().getDocument(),
                new MarketDiscountsHandler(this));
    }

    /** GET /friend_campaigns/credit; FriendCampaignHandler opens FriendCampaignActivity when the customer has a code. */
    public final void openFriendCampaign(View view) {
        String phone = ApiRequestKt.stripMask(preferences.getString("MAIN_PHONE_NUMBER"));
        ApiHolder.getApi().fetchFriendCampaign(marketId(), phone, null, new FriendCampaignHandler(this));
    }

    /** GET /orders/{id}/status of the last order; PendingReviewsHandler opens the rating dialog when it is done. */
    public final void ratePendingOrder(View view) {
        ApiHolder.getApi().fetchAntifraudStatus(preferences.getInt("LAST_ORDER_ID_V2"), new PendingReviewsHandler(this));
    }
}
