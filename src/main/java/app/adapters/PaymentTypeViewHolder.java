/*
 * RecyclerView holder for one payment-type row that keeps the generated row binding and the
 * callback to run with the tapped PaymentType; it has no logic of its own.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.databinding.PaymentTypeRecyclerItemBinding;
import com.caltanor.core.model.PaymentType;

public final class PaymentTypeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public final PaymentTypeRecyclerItemBinding binding;

    public final kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit> onItemClick;

    public PaymentTypeViewHolder(PaymentTypeRecyclerItemBinding binding, kotlin.jvm.functions.Function1<? super PaymentType, kotlin.Unit> onItemClick) {
        super(binding.root);
        this.binding = binding;
        // The unchecked cast holds because a function that accepts any supertype of PaymentType
        // also accepts a PaymentType.
        this.onItemClick = (kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit>) onItemClick;
    }
}
