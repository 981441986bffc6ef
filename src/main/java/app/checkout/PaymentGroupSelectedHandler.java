/*
 * Runs when a payment group is picked. It records the group on the owning sheet, enables the
 * confirm button with the app colour tint, passes the selection to the list's adapter and redraws
 * the list.
 */
package app.checkout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaymentTypeGroupAdapter;
import com.caltanor.core.model.PaymentTypeGroup;
import caltanor.fgl.com.supremo.R;

public final class PaymentGroupSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PaymentTypeBottomSheet owner;

    public PaymentGroupSelectedHandler(PaymentTypeBottomSheet paymentTypeBottomSheet) {
        super(1);
        this.owner = paymentTypeBottomSheet;
    }

    @Override
    public Object invoke(Object obj) {
        PaymentTypeGroupAdapter paymentTypeAdapter;
        PaymentTypeGroup paymentTypeGroup = (PaymentTypeGroup) obj;
        // A null group throws here, before any state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentTypeGroup, "it");
        RecyclerView.Adapter adapter = this.owner.binding.groupsList.getAdapter();
        if (adapter instanceof PaymentTypeGroupAdapter) {
            paymentTypeAdapter = (PaymentTypeGroupAdapter) adapter;
        } else {
            paymentTypeAdapter = null;
        }
        this.owner.selectedGroup = paymentTypeGroup;
        this.owner.binding.confirmButton.setEnabled(true);
        this.owner.binding.confirmButton.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.owner.requireContext(), R.color.app_color));
        // The selection is copied into the adapter only when it is a PaymentTypeGroupAdapter.
        // notifyDataSetChanged below still runs for any non-null adapter, so every row is rebound.
        if (paymentTypeAdapter != null) {
            paymentTypeAdapter.selectedGroup = this.owner.selectedGroup;
        }
        RecyclerView.Adapter adapter2 = this.owner.binding.groupsList.getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        return kotlin.Unit.INSTANCE;
    }
}
