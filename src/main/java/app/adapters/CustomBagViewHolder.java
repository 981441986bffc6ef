/*
 * Keeps a card binding and the click callback for one custom-bag row, storing both for the adapter
 * to use.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.CustomBag;

import app.binding.CardItemBinding;

public final class CustomBagViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final CardItemBinding binding;
    public final kotlin.jvm.functions.Function1<CustomBag, kotlin.Unit> onCustomBagClick;

    public CustomBagViewHolder(CardItemBinding cardItemBinding, kotlin.jvm.functions.Function1<? super CustomBag, kotlin.Unit> onClick) {
        super(cardItemBinding.getRoot());
        this.binding = cardItemBinding;
        // Unchecked cast, which holds because a function accepting any supertype of CustomBag can
        // accept a CustomBag.
        this.onCustomBagClick = (kotlin.jvm.functions.Function1<CustomBag, kotlin.Unit>) onClick;
    }
}
