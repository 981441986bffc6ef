/*
 * Keeps a row's CardItemBinding together with the callback to run for a MissingItemOption, so
 * binding code can wire clicks per row. The binding's root is the item view, and VIEW_TYPE is 0.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;

import com.caltanor.core.model.MissingItemOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("WeakerAccess")

public final class MissingItemViewHolder extends RecyclerView.ViewHolder {
    public final static int VIEW_TYPE = 0;

    public final CardItemBinding binding;
    public final Function1<MissingItemOption, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public MissingItemViewHolder(final CardItemBinding viewBinding, final Function1<? super MissingItemOption, Unit> onItemClick) {
        super(viewBinding.getRoot());

        binding = viewBinding;
        // The unchecked cast only narrows the generic type. A function that accepts any supertype
        // of MissingItemOption also accepts MissingItemOption.
        this.onItemClick = (Function1<MissingItemOption, Unit>) onItemClick;
    }
}
