package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Flipbook;

import app.base.NoResult;
import app.functions.Callback1;
import app.layouts.LayoutBinding;

/**
 * The item view is the binding's root cast to ConstraintLayout, so the row layout's root must be
 * one.
 */
public final class FlipbookViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final LayoutBinding binding;
    public final Callback1<Flipbook, NoResult> onItemClick;

    public FlipbookViewHolder(LayoutBinding binding, Callback1<? super Flipbook, NoResult> onItemClick) {
        super((ConstraintLayout)binding.root);

        this.binding = binding;
        this.onItemClick = (Callback1<Flipbook, NoResult>)onItemClick;
    }
}
