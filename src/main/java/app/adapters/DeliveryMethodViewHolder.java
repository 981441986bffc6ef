package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.DeliveryMethod;

import app.base.NoResult;
import app.binding.DeliveryMethodBinding;
import app.checkout.DeliveryMethodsSheet;
import app.functions.Callback2;
import app.runtime.Checks;

/**
 * Holds what the click listeners read: the binding for a context, the sheet passed back on
 * selection, the selection callback, and the market id for the details dialog.
 */
public final class DeliveryMethodViewHolder extends RecyclerView.ViewHolder {
    public final DeliveryMethodBinding binding;
    public final DeliveryMethodsSheet dialog;
    public final Callback2<DeliveryMethod, DeliveryMethodsSheet, NoResult> onClickListener;
    public final String marketId;

    public DeliveryMethodViewHolder(DeliveryMethodBinding binding, DeliveryMethodsSheet dialog, Callback2<? super DeliveryMethod, ? super DeliveryMethodsSheet, NoResult> onClickListener, String marketId) {
        super(binding.getRoot());

        Checks.checkNotNullParameter(dialog, "dialog");
        Checks.checkNotNullParameter(onClickListener, "onClickListener");
        Checks.checkNotNullParameter(marketId, "marketId");

        this.binding = binding;
        this.dialog = dialog;
        // The cast drops the wildcards. The shown listener invokes the callback with a
        // DeliveryMethod and this sheet, which the wildcard bounds accept.
        this.onClickListener = (Callback2<DeliveryMethod, DeliveryMethodsSheet, NoResult>) onClickListener;
        this.marketId = marketId;
    }
}
