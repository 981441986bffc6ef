/*
 * Holds a flipbook row binding, whose root is a ConstraintLayout, and the callback to run with a
 * Flipbook when the row is clicked.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Flipbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.flipbook.FlipbookBinding;

public final class FlipbookViewHolder extends RecyclerView.ViewHolder {
    /**
     * Equals RecyclerView's default view type, which getItemViewType returns unless overridden.
     */
    public static final int DEFAULT_TYPE = 0;
    public final FlipbookBinding binding;
    public final Function1<Flipbook, Unit> onItemClick;

    public FlipbookViewHolder(FlipbookBinding binding, Function1<? super Flipbook, Unit> onItemClick) {
        super((ConstraintLayout)binding.root);

        this.binding = binding;
        this.onItemClick = (Function1<Flipbook, Unit>)onItemClick;
    }
}
