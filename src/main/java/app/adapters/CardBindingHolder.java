/*
 * Holds a FlipbookItemBinding for a RecyclerView row, using its root, cast to CardView, as the
 * item view and keeping the binding public.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import flipbook.FlipbookItemBinding;

public final class CardBindingHolder extends RecyclerView.ViewHolder {
    public final FlipbookItemBinding binding;

    public CardBindingHolder(FlipbookItemBinding flipbookItemBinding) {
        super((CardView) flipbookItemBinding.root);
        this.binding = flipbookItemBinding;
    }
}
