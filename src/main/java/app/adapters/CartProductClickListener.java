/*
 * Handles clicks on a cart row by forwarding the bound product to one of the holder's callbacks,
 * chosen by an integer type fixed at construction. CartProductAdapter creates one instance per
 * clickable view on each bind. Each callback is skipped when it is null.
 */
package app.adapters;

import android.view.View;

import com.caltanor.core.products.model.Product;

public final class CartProductClickListener implements View.OnClickListener {
    public final int listenerType;
    public final CartProductViewHolder holder;
    public final Product product;

    @Override
    public final void onClick(View view) {
        // Type 0 is the title, 1 add, 2 remove; any other value, including the 3 used for the
        // preferences button, takes the default branch.
        switch (listenerType) {
            case 0:
                {
                    kotlin.jvm.functions.Function1<Product, kotlin.Unit> onProductClick = holder.onProductClick;
                    if (onProductClick != null) {
                        onProductClick.invoke(product);
                    }
                    return;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1<Product, kotlin.Unit> onAddClick = holder.onAddClick;
                    if (onAddClick != null) {
                        onAddClick.invoke(product);
                    }
                    return;
                }
            case 2:
                {
                    kotlin.jvm.functions.Function1<Product, kotlin.Unit> onRemoveClick = holder.onRemoveClick;
                    if (onRemoveClick != null) {
                        onRemoveClick.invoke(product);
                    }
                    return;
                }
            default:
                {
                    // The default branch invokes the holder's onFavoriteClick field, not a field
                    // named for preferences.
                    kotlin.jvm.functions.Function1<Product, kotlin.Unit> onPreferencesClick = holder.onFavoriteClick;
                    if (onPreferencesClick != null) {
                        onPreferencesClick.invoke(product);
                    }
                    return;
                }
        }
    }

    public CartProductClickListener(CartProductViewHolder holder, Product product, int listenerType) {
        this.listenerType = listenerType;
        this.holder = holder;
        this.product = product;
    }
}
