/*
 * Holds a ChatItemBinding for a RecyclerView row; its root becomes the item view and the binding
 * stays public.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatItemBinding;

public final class ItemBindingHolder extends RecyclerView.ViewHolder {
    public final ChatItemBinding binding;

    public ItemBindingHolder(ChatItemBinding chatItemBinding) {
        super(chatItemBinding.getRoot());
        this.binding = chatItemBinding;
    }
}
