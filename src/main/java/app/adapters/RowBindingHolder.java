package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.databinding.ChatUserRecyclerviewItemBinding;

/**
 * Wraps a ChatUserRecyclerviewItemBinding; its root becomes the holder's item view.
 */
public final class RowBindingHolder extends RecyclerView.ViewHolder {
    public final ChatUserRecyclerviewItemBinding binding;

    public RowBindingHolder(ChatUserRecyclerviewItemBinding chatItemBinding) {
        super(chatItemBinding.getRoot());
        this.binding = chatItemBinding;
    }
}
