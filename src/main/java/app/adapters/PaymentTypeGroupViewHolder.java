/*
 * Holds a payment type group row's binding and its group click callback, which
 * PaymentTypeGroupAdapter passes in and which is null when that adapter's defaultsMask has bit 2
 * set.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentTypeGroup;

import app.binding.PaymentTypeItemBinding;

public final class PaymentTypeGroupViewHolder extends RecyclerView.ViewHolder {
  public static final int ITEM_TYPE = 0;
  public final PaymentTypeItemBinding binding;
  public final kotlin.jvm.functions.Function1<PaymentTypeGroup, kotlin.Unit> onGroupClick;

  public PaymentTypeGroupViewHolder(PaymentTypeItemBinding binding, kotlin.jvm.functions.Function1<? super PaymentTypeGroup, kotlin.Unit> onGroupClick) {
    super(binding.root);
    this.binding = binding;
    this.onGroupClick = (kotlin.jvm.functions.Function1<PaymentTypeGroup, kotlin.Unit>) onGroupClick;
  }
}
