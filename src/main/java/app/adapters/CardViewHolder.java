/*
 * Holds a card row's view binding so the adapter can reach its text and image views, and hands the
 * binding's root to RecyclerView as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.databinding.CardListItemBinding;

@SuppressWarnings("WeakerAccess")

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final CardListItemBinding binding;

    public CardViewHolder(final CardListItemBinding viewBinding) {
        super(viewBinding.getRoot());
        binding = viewBinding;
    }
}
