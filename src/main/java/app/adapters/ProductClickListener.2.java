package app.adapters;

import android.view.View;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One listener class serves several buttons, chosen by type. 0 calls only the click callback. 1
 * and 2 call it and then refresh the amount controls. Any other value calls the long-click
 * callback and then refreshes.
 */
public final class ProductClickListener implements View.OnClickListener {
    public final int type;
    public final ProductViewHolder holder;
    public final Product product;

    public ProductClickListener(ProductViewHolder holder, Product product, int type) {
        this.type = type;
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Function1<Product, Unit> onProductClick = holder.onProductClick;
                if (onProductClick != null) {
                    onProductClick.invoke(product);
                }
                return;
            }
            case 1: {
                Function1<Product, Unit> onProductClick = holder.onProductClick;
                if (onProductClick != null) {
                    onProductClick.invoke(product);
                }
                // The refresh runs after the callback, so it sees whatever the callback changed on
                // the product.
                ProductViewHolder.updateAmountVisibility(product, holder);
                return;
            }
            case 2: {
                Function1<Product, Unit> onProductClick = holder.onProductClick;
                if (onProductClick != null) {
                    onProductClick.invoke(product);
                }
                ProductViewHolder.updateAmountVisibility(product, holder);
                return;
            }
            default: {
                Function1<Product, Unit> onProductLongClick = holder.onProductLongClick;
                if (onProductLongClick != null) {
                    onProductLongClick.invoke(product);
                }
                ProductViewHolder.updateAmountVisibility(product, holder);
                return;
            }
        }
    }
}
