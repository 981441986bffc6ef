package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.databinding.CommentRecyclerItemBinding;

/**
 * Wraps a CommentRecyclerItemBinding; its root becomes the holder's item view.
 */
public final class BannerBindingHolder extends RecyclerView.ViewHolder {
    public final CommentRecyclerItemBinding binding;

    public BannerBindingHolder(CommentRecyclerItemBinding headerBinding) {
        super(headerBinding.getRoot());
        this.binding = headerBinding;
    }
}
