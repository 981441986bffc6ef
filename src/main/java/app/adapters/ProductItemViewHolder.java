/*
 * A RecyclerView holder for one product item that keeps the item's view binding and two product
 * callbacks, one for the item and one for removal. Its static helper switches the row between an
 * add button and an in-cart amount display, depending on how many units of the product are in the
 * cart.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductItemBinding;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItemViewHolder extends RecyclerView.ViewHolder {

    public final ProductItemBinding binding;
    public final Function1<Product, Unit> onItemClick, onRemoveClick;
    public final Integer cardWidth;

    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Callers pass a mask in which bit 2 drops onItemClick and bit 4 drops onRemoveClick. For
     * example, mask 6 nulls both, while the mask 8 used in FeedAdapter keeps both.
     */
    public ProductItemViewHolder(
            ProductItemBinding binding,
            Function1 onItemClick,
            Function1 onRemoveClick,
            Integer cardWidth,
            int mask
    ) {
        super(binding.root);

        // Bits in the mask mark arguments that fall back to their defaults
        Function1 itemClick = (mask & 2) != 0 ? null : onItemClick;
        Function1 removeClick = (mask & 4) != 0 ? null : onRemoveClick;

        this.binding = binding;
        this.onItemClick = itemClick;
        this.onRemoveClick = removeClick;

        // This field is always null, whatever value is passed as cardWidth.
        this.cardWidth = null;
    }

    /**
     * With an amount above zero, the amount container shows the product's amount text and the add
     * button is hidden. With zero or less, the add button shows and the amount container is
     * hidden, and the amount text is not touched.
     */
    public static void updateAmountVisibility(Product product, ProductItemViewHolder viewHolder) {
        if (product.getAmountInCart() > 0) {
            View amountContainer = viewHolder.binding.amountContainer;
            // Throws if the binding's view is null.
            Intrinsics.checkExpressionValueIsNotNull(amountContainer, "viewBinding.amountContainer");
            amountContainer.setVisibility(View.VISIBLE);

            View addButton = viewHolder.binding.primaryAddButton;
            Intrinsics.checkExpressionValueIsNotNull(addButton, "viewBinding.primaryAddButton");
            addButton.setVisibility(View.GONE);

            viewHolder.binding.amountTextView.setText(product.getAmountInCartText());
        }
        else {
            View addButton = viewHolder.binding.primaryAddButton;
            Intrinsics.checkExpressionValueIsNotNull(addButton, "viewBinding.primaryAddButton");
            addButton.setVisibility(View.VISIBLE);

            View amountContainer = viewHolder.binding.amountContainer;
            Intrinsics.checkExpressionValueIsNotNull(amountContainer, "viewBinding.amountContainer");
            amountContainer.setVisibility(View.GONE);
        }
    }
}
