/*
 * RecyclerView holder that keeps a DeliveryMethodBinding row, whose root becomes the item view,
 * and the callback to run with a Product.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeliveryMethodBinding;
import com.caltanor.core.products.model.Product;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public final DeliveryMethodBinding binding;

    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onItemClick;

    public ProductViewHolder(DeliveryMethodBinding binding, kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        // Narrowing the callback from ? super Product to Product is sound, because a function that
        // accepts a supertype also accepts a Product.
        this.onItemClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onItemClick;
    }
}
