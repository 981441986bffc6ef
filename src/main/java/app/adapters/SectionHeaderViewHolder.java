package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HeaderBinding;

/**
 * Holds the header binding. The binding's root becomes the item view.
 */
public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    public final HeaderBinding binding;

    public SectionHeaderViewHolder(HeaderBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
