/*
 * Keeps a BottomSheetBinding row and the callback that takes a selected PaymentType. The
 * constructor accepts a ? super PaymentType callback and stores it under the exact type by an
 * unchecked cast. TYPE_PAYMENT names view type 0.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.sheets.BottomSheetBinding;

import com.caltanor.core.model.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentTypeViewHolder2 extends RecyclerView.ViewHolder {
    public static final int TYPE_PAYMENT = 0;
    public final BottomSheetBinding binding;
    public final Function1<PaymentType, Unit> onPaymentSelected;

    public PaymentTypeViewHolder2(BottomSheetBinding viewBinding, Function1<? super PaymentType, Unit> onPaymentSelected) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        this.onPaymentSelected = (Function1<PaymentType, Unit>) onPaymentSelected;
    }
}
