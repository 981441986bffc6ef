package app.adapters;

import android.content.Intent;
import android.view.View;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.products.model.Product;
import app.core.AppConfigHolder;
import app.core.CoreConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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

    /** Set only by the card-button constructor; null for the deeplink form. */
    public final ProductItemViewHolder holder;

    public ProductClickListener(Product product, int i) {
        this.mode = i;
        this.product = product;
        this.holder = null;
    }

    /**
     * The buttons of a product card, chosen by type: 0 calls only the click callback; 1 and 2 call
     * it and then refresh the amount controls; any other value calls the second (remove) callback
     * and then refreshes.
     */
    public ProductClickListener(ProductItemViewHolder holder, Product product, int type) {
        this.mode = type;
        this.product = product;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder != null) {
            onCardButtonClick();
            return;
        }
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

    private void onCardButtonClick() {
        switch (this.mode) {
            case 0: {
                Function1<Product, Unit> onProductClick = holder.onItemClick;
                if (onProductClick != null) {
                    onProductClick.invoke(product);
                }
                return;
            }
            case 1:
            case 2: {
                Function1<Product, Unit> onProductClick = holder.onItemClick;
                if (onProductClick != null) {
                    onProductClick.invoke(product);
                }
                // The refresh runs after the callback, so it sees whatever the callback changed in
                // the cart.
                ProductItemViewHolder.updateAmountVisibility(product, holder);
                return;
            }
            default: {
                Function1<Product, Unit> onProductAction = holder.onRemoveClick;
                if (onProductAction != null) {
                    onProductAction.invoke(product);
                }
                ProductItemViewHolder.updateAmountVisibility(product, holder);
                return;
            }
        }
    }
}
