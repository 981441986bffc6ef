/*
 * Pairs a product-list row's binding with click and long-click callbacks that take the row's
 * ProductListItem. The binding's root, cast to LinearLayout, becomes the item view RecyclerView
 * recycles.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.listitems.ProductListItemBinding;

import com.caltanor.core.model.ProductListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListItemViewHolder extends RecyclerView.ViewHolder {
    public final ProductListItemBinding binding;
    public final Function1<ProductListItem, Unit> onItemClick;
    public final Function1<ProductListItem, Unit> onItemLongClick;

    public ProductListItemViewHolder(ProductListItemBinding viewBinding,
            Function1<? super ProductListItem, Unit> onItemClick,
            Function1<? super ProductListItem, Unit> onItemLongClick) {
        super((LinearLayout) viewBinding.rootView);
        this.binding = viewBinding;
        // Unchecked casts narrowing the wildcard types; because of erasure they do nothing at
        // runtime.
        this.onItemClick = (Function1<ProductListItem, Unit>) onItemClick;
        this.onItemLongClick = (Function1<ProductListItem, Unit>) onItemLongClick;
    }
}
