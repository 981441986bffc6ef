/*
 * Keeps a ProductDetailViewpagerItemBinding so binding code can reach its views. The binding's
 * root becomes the item view, and VIEW_TYPE gives this holder row type 0.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.databinding.ProductDetailViewpagerItemBinding;

@SuppressWarnings("WeakerAccess")

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final static int VIEW_TYPE = 0;

    public final ProductDetailViewpagerItemBinding binding;

    public HeaderViewHolder(final ProductDetailViewpagerItemBinding viewBinding) {
        super(viewBinding.getRoot());

        binding = viewBinding;
    }
}
