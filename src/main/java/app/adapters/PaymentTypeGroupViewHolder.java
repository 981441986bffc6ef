package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentTypeGroup;

import app.binding.PaymentTypeItemBinding;

/**
 * Holds a payment type group row's binding and click callback. PaymentTypeGroupAdapter creates it
 * in onCreateViewHolder and fills it in onBindViewHolder.
 */
public final class PaymentTypeGroupViewHolder extends RecyclerView.ViewHolder {
  public static final int ITEM_TYPE = 0;
  public final PaymentTypeItemBinding binding;
  public final je.l_2<PaymentTypeGroup, zd.n_2> onGroupClick;

  public PaymentTypeGroupViewHolder(PaymentTypeItemBinding binding, je.l_2<? super PaymentTypeGroup, zd.n_2> onGroupClick) {
    super(binding.root);
    this.binding = binding;
    // Unchecked cast. A callback on any supertype of PaymentTypeGroup accepts a PaymentTypeGroup.
    this.onGroupClick = (je.l_2<PaymentTypeGroup, zd.n_2>) onGroupClick;
  }
}
