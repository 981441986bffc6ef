package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;

@SuppressWarnings("WeakerAccess")

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;

    public CardViewHolder(final CardItemBinding viewBinding) {
        super(viewBinding.getRoot());
        binding = viewBinding;
    }
}
