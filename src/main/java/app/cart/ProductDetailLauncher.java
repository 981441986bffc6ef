/*
 * Opens the product detail screen for one product when invoked with true, and does nothing on
 * false. The target market comes from SessionCache, loaded on demand from JSON stored under
 * "CURRENT_MARKET_V7". The market's id and the product's barcode travel to the screen as intent
 * extras.
 */
package app.cart;

import android.content.Context;
import android.content.Intent;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Product;

import app.core.CoreApplication;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;

public final class ProductDetailLauncher extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final Context context;
    public final Product product;

    public ProductDetailLauncher(Context context, Product product) {
        super(1);
        this.context = context;
        this.product = product;
    }

    @Override
    public kotlin.Unit invoke(Boolean hasItem) {
        Market market;
        if (((Boolean) hasItem).booleanValue()) {
            // Storage is read only while no market is cached; a parse failure leaves the cache
            // null.
            if (SessionCache.market == null) {
                try {
                    PreferencesStore database = CoreApplication.getDatabase();
                    if (!database.getString("CURRENT_MARKET_V7").isEmpty()) {
                        String json = database.getString("CURRENT_MARKET_V7");
                        SessionCache.market = new com.google.gson.GsonBuilder().create().fromJson(json, Market.class);
                    }
                } catch (Exception e) {
                    SessionCache.market = null;
                }
            }
            market = SessionCache.market;
            String marketId;
            // With no market or no id, an empty market id is sent.
            if (market == null || (marketId = market.getId()) == null) {
                marketId = "";
            }
            // The context must be an AppCompatActivity, because the activity is started through a
            // cast to that type.
            Intent intent = new Intent(this.context, ProductDetailActivity.class);
            intent.putExtra("deeplink_market_id", marketId);
            intent.putExtra("deeplink_barcode", this.product.getBarcode());
            intent.addFlags(335544320);
            intent.addFlags(32768);
            ((androidx.appcompat.app.AppCompatActivity) this.context).startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
