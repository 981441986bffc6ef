/*
 * A RecyclerView holder for a product list row that keeps its view binding and two ProductList
 * callbacks, one to open the list and one to add it.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.lists.MixItemBinding;

import com.caltanor.core.model.ProductList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListViewHolder extends RecyclerView.ViewHolder {

    public final MixItemBinding binding;

    public final Function1<ProductList, Unit> onOpenClick, onAddClick;

    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    public ProductListViewHolder(
            MixItemBinding binding, Function1<? super ProductList, Unit> onOpenClick,
            Function1<? super ProductList, Unit> onAddClick
    ) {
        // The binding's root must be a LinearLayout, or this cast throws ClassCastException.
        super((LinearLayout) binding.root);

        this.binding = binding;
        // These unchecked casts narrow the wildcard types to the field types.
        this.onOpenClick = (Function1<ProductList, Unit>) onOpenClick;
        this.onAddClick = (Function1<ProductList, Unit>) onAddClick;
    }
}
