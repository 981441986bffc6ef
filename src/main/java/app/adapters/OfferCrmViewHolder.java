/*
 * Keeps the views of one offer row together with two callbacks that take an OfferCRM, so binding
 * code can reach the binding and both callbacks through the holder. The constructor accepts
 * callbacks typed with ? super OfferCRM and stores them under the exact type by an unchecked cast.
 * TYPE_OFFER names view type 0.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeliveryMethodBinding;

import com.caltanor.core.model.crm.OfferCRM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfferCrmViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_OFFER = 0;
    public final DeliveryMethodBinding binding;
    public final Function1<OfferCRM, Unit> onOfferClick;
    public final Function1<OfferCRM, Unit> onOfferInfoClick;

    public OfferCrmViewHolder(DeliveryMethodBinding deliveryMethodBinding, Function1<? super OfferCRM, Unit> onOfferClick, Function1<? super OfferCRM, Unit> onOfferInfoClick) {
        super(deliveryMethodBinding.getRoot());
        this.binding = deliveryMethodBinding;
        this.onOfferClick = (Function1<OfferCRM, Unit>) onOfferClick;
        this.onOfferInfoClick = (Function1<OfferCRM, Unit>) onOfferInfoClick;
    }
}
