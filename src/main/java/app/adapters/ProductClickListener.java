package app.adapters;

import android.content.Intent;
import android.view.View;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.products.model.Product;
import app.core.AppConfigHolder;
import app.core.CoreConfig;

/**
 * Click listener que abre a ProductDetailActivity para um produto selecionado,
 * passando barcode + marketId como deeplink.
 */
public final class ProductClickListener implements View.OnClickListener {
    /**
     * Opens ProductDetailActivity for this product. The barcode and the configured market id are
     * passed as deeplink extras.
     */
    public final Product product;
    public final int mode;

    public ProductClickListener(Product product, int i) {
        this.mode = i;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        // Both modes start the same screen with the same extras, so the mode has no effect on
        // behaviour.
        switch (this.mode) {
            case 0:
                Product product = this.product;
                Intent intent = new Intent(view.getContext(), ProductDetailActivity.class);
                CoreConfig coreConfig = AppConfigHolder.Companion.getInstance().config;
                // The market id is sent as a String, not an int extra, so the receiver must read
                // it with getStringExtra.
                intent.putExtra("deeplink_market_id", String.valueOf(coreConfig.marketId));
                intent.putExtra("deeplink_barcode", product.getBarcode());
                view.getContext().startActivity(intent);
                return;
            default:
                Product product2 = this.product;
                int default_type = ProductPriceViewHolder.VIEW_TYPE;
                Intent intent2 = new Intent(view.getContext(), ProductDetailActivity.class);
                CoreConfig coreConfig2 = AppConfigHolder.Companion.getInstance().config;
                intent2.putExtra("deeplink_market_id", String.valueOf(coreConfig2.marketId));
                intent2.putExtra("deeplink_barcode", product2.getBarcode());
                view.getContext().startActivity(intent2);
                return;
        }
    }
}
