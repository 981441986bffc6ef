/*
 * Ties a cart row's view binding to the callbacks its controls raise, so listeners such as
 * AmountTextWatcher can reach both the callback and the views through the holder alone. All fields
 * are final and set once, so a holder keeps the same callbacks for its whole life and rebinding
 * only changes which product it shows.
 */
package app.adapters;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartProductBinding;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CartProductViewHolder extends RecyclerView.ViewHolder {
    public static final int INITIAL_INDEX = 0;
    public final CartProductBinding binding;
    public final Function1<Product, Unit> onProductClick;
    public final Function1<Product, Unit> onAddClick;
    public final Function1<Product, Unit> onRemoveClick;
    public final Function1<EditText, Unit> onAmountFocus;
    /**
     * Receives the product, the adapter position and the amount edit text; it may be null, in
     * which case AmountTextWatcher skips the call.
     */
    public final Function3<Product, Integer, EditText, Unit> onAmountChanged;
    public final Function1<Product, Unit> onFavoriteClick;

    public CartProductViewHolder(CartProductBinding viewBinding, Function1<? super Product, Unit> onProductClick,
            Function1<? super Product, Unit> onAddClick, Function1<? super Product, Unit> onRemoveClick,
            Function1<? super EditText, Unit> onAmountFocus,
            Function3<? super Product, ? super Integer, ? super EditText, Unit> onAmountChanged,
            Function1<? super Product, Unit> onFavoriteClick) {
        // The binding's root becomes the item view RecyclerView recycles, which keeps binding and
        // holder paired for as long as the holder lives.
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        // These casts narrow the wildcard parameter types to exact ones; they are unchecked and,
        // because of generic erasure, do nothing at runtime.
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
        this.onAddClick = (Function1<Product, Unit>) onAddClick;
        this.onRemoveClick = (Function1<Product, Unit>) onRemoveClick;
        this.onAmountFocus = (Function1<EditText, Unit>) onAmountFocus;
        this.onAmountChanged = (Function3<Product, Integer, EditText, Unit>) onAmountChanged;
        this.onFavoriteClick = (Function1<Product, Unit>) onFavoriteClick;
    }
}
