/*
 * Holds a HeaderBinding for a RecyclerView row; its root becomes the item view and the binding
 * stays public.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HeaderBinding;

public final class GenericBindingHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    public GenericBindingHolder(HeaderBinding headerBinding) {
        super(headerBinding.getRoot());
        this.binding = headerBinding;
    }
}
