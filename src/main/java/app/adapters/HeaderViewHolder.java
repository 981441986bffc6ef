package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartProductBinding;

@SuppressWarnings("WeakerAccess")

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final static int VIEW_TYPE = 0;

    public final CartProductBinding binding;

    public HeaderViewHolder(final CartProductBinding viewBinding) {
        super(viewBinding.getRoot());

        binding = viewBinding;
    }
}
