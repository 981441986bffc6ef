/*
 * Keeps one delivery method row's view binding together with the sheet it sits in, the selection
 * callback and the market id, so DeliveryMethodClickListener can read them when the row is tapped.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.DeliveryMethod;

import kotlin.Unit;
import caltanor.fgl.com.supremo.databinding.DeliveryMethodsRecyclerItemBinding;
import app.checkout.DeliveryMethodsSheet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryMethodViewHolder extends RecyclerView.ViewHolder {
    public final DeliveryMethodsRecyclerItemBinding binding;
    public final DeliveryMethodsSheet dialog;
    public final Function2<DeliveryMethod, DeliveryMethodsSheet, Unit> onClickListener;
    public final String marketId;

    public DeliveryMethodViewHolder(DeliveryMethodsRecyclerItemBinding binding, DeliveryMethodsSheet dialog, Function2<? super DeliveryMethod, ? super DeliveryMethodsSheet, Unit> onClickListener, String marketId) {
        super(binding.getRoot());

        // The sheet, callback and market id are checked here; the binding is not, although the
        // super call above already dereferences it.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        Intrinsics.checkNotNullParameter(marketId, "marketId");

        this.binding = binding;
        this.dialog = dialog;
        // The cast drops the wildcard bounds so the listener can invoke the callback with a
        // DeliveryMethod and the sheet.
        this.onClickListener = (Function2<DeliveryMethod, DeliveryMethodsSheet, Unit>) onClickListener;
        this.marketId = marketId;
    }
}
