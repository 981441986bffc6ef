/*
 * Handles a tap on a payment type in PaymentTypeBottomSheet2's list. It stores the type as the
 * sheet's selection and enables and tints the confirm button. It then marks the type as selected
 * in the adapter, refreshes the list, and rebinds confirm to an ActionClickListener for that type.
 * Each step re-reads the sheet's binding and throws UninitializedPropertyAccessException if it is
 * null, so the handler must only run while the sheet's view exists.
 */
package app.checkout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import app.adapters.PaymentTypeAdapter;
import app.binding.PaymentSheetBinding;
import app.ui.actions.ActionClickListener;

import caltanor.fgl.com.supremo.R;

public final class PaymentTypeSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentTypeBottomSheet2 sheet;

    public PaymentTypeSelectionHandler(PaymentTypeBottomSheet2 paymentTypeBottomSheet) {
        super(1);
        this.sheet = paymentTypeBottomSheet;
    }

    @Override
    public Object invoke(Object o) {
        PaymentTypeAdapter paymentTypeAdapter;
        PaymentType paymentType = (PaymentType) o;
        // A null payment type throws here, before any state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentType, "it");
        PaymentSheetBinding paymentSheetBinding = this.sheet.binding;
        if (paymentSheetBinding != null) {
            RecyclerView.Adapter adapter = paymentSheetBinding.recyclerView.getAdapter();
            // If the adapter is of another type, or there is none, paymentTypeAdapter stays null.
            // The selection is still stored and the button still updated, but no row is marked.
            if (adapter instanceof PaymentTypeAdapter) {
                paymentTypeAdapter = (PaymentTypeAdapter) adapter;
            } else {
                paymentTypeAdapter = null;
            }
            PaymentTypeBottomSheet2 paymentTypeBottomSheet2 = this.sheet;
            // The type is stored on the sheet first, because the adapter's selected value is
            // copied from sheet.selectedType below.
            paymentTypeBottomSheet2.selectedType = paymentType;
            PaymentSheetBinding paymentSheetBinding2 = paymentTypeBottomSheet2.binding;
            if (paymentSheetBinding2 != null) {
                paymentSheetBinding2.confirmButton.setEnabled(true);
                PaymentTypeBottomSheet2 paymentTypeBottomSheet22 = this.sheet;
                PaymentSheetBinding paymentSheetBinding3 = paymentTypeBottomSheet22.binding;
                if (paymentSheetBinding3 != null) {
                    // The button takes its tint from the app_color resource once a type is chosen.
                    paymentSheetBinding3.confirmButton.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(paymentTypeBottomSheet22.requireContext(), R.color.app_color));
                    if (paymentTypeAdapter != null) {
                        paymentTypeAdapter.selected = this.sheet.selectedType;
                    }
                    PaymentSheetBinding paymentSheetBinding4 = this.sheet.binding;
                    if (paymentSheetBinding4 != null) {
                        RecyclerView.Adapter adapter2 = paymentSheetBinding4.recyclerView.getAdapter();
                        if (adapter2 != null) {
                            // Rebinds every row so they reflect the new selected value; this runs
                            // even when the adapter was not a PaymentTypeAdapter.
                            adapter2.notifyDataSetChanged();
                        }
                        PaymentTypeBottomSheet2 paymentTypeBottomSheet23 = this.sheet;
                        PaymentSheetBinding paymentSheetBinding5 = paymentTypeBottomSheet23.binding;
                        if (paymentSheetBinding5 != null) {
                            // Each selection replaces the previous listener, so confirm acts on
                            // the most recently tapped type.
                            paymentSheetBinding5.confirmButton.setOnClickListener(new ActionClickListener(paymentTypeBottomSheet23, paymentType));
                            return kotlin.Unit.INSTANCE;
                        }
                        // Every nesting level ends in the same uninitialized-binding failure if
                        // binding turns out to be null at that point.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
