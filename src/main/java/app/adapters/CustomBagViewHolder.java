package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.CustomBag;

import app.binding.CardItemBinding;

public final class CustomBagViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final CardItemBinding binding;
    public final je.l_2<CustomBag, zd.n_2> onCustomBagClick;

    public CustomBagViewHolder(CardItemBinding cardItemBinding, je.l_2<? super CustomBag, zd.n_2> onClick) {
        super(cardItemBinding.getRoot());
        this.binding = cardItemBinding;
        // The cast only narrows the generic type. Because of erasure, nothing is checked at
        // runtime.
        this.onCustomBagClick = (je.l_2<CustomBag, zd.n_2>) onClick;
    }
}
