/*
 * Keeps a MixItemBinding and a PrivacyMenuItem click callback for one row. The binding's root,
 * cast to CardView, becomes the item view, and VIEW_TYPE is 0.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.mix.MixItemBinding;

import com.caltanor.core.enums.PrivacyMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("WeakerAccess")

public final class PrivacyMenuViewHolder extends RecyclerView.ViewHolder {
    public final static int VIEW_TYPE = 0;

    public final MixItemBinding binding;
    public final Function1<PrivacyMenuItem, Unit> onMenuClick;

    @SuppressWarnings("unchecked")
    public PrivacyMenuViewHolder(MixItemBinding viewBinding, final Function1<? super PrivacyMenuItem, Unit> onMenuClick) {
        // Throws ClassCastException if the binding's root is not a CardView.
        super((CardView) viewBinding.rootView);

        binding = viewBinding;
        this.onMenuClick = (Function1<PrivacyMenuItem, Unit>) onMenuClick;
    }
}
