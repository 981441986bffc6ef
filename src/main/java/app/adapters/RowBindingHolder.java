package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatItemBinding;

/**
 * Wraps a ChatItemBinding; its root becomes the holder's item view.
 */
public final class RowBindingHolder extends RecyclerView.ViewHolder {
    public final ChatItemBinding binding;

    public RowBindingHolder(ChatItemBinding chatItemBinding) {
        super(chatItemBinding.getRoot());
        this.binding = chatItemBinding;
    }
}
