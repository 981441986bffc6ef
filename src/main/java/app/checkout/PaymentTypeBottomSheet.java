/*
 * Bottom sheet that lists payment type groups in a vertical RecyclerView and reports a choice
 * through onPaymentSelected. onCreateDialog inflates the binding, makes it the dialog content and
 * installs a show listener built from the display size. onStart runs after that, wires the adapter
 * and the close and confirm buttons, and relies on binding already existing. The no-argument
 * constructor, which the framework needs to recreate fragments, leaves groups empty and the
 * callback null.
 */
package app.checkout;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaymentTypeGroupAdapter;
import app.binding.PaymentSheetBinding;
import app.checkout.BottomSheetShowListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import caltanor.fgl.com.supremo.R;

import java.util.List;

public final class PaymentTypeBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_SELECTION = 0;
    public PaymentSheetBinding binding;
    public PaymentTypeGroup selectedGroup;
    /**
     * Set once at construction, and handed as is to each new adapter.
     */
    public final List<PaymentTypeGroup> groups;
    public final kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, kotlin.Unit> onPaymentSelected;

    public PaymentTypeBottomSheet() {
        super();
        List<PaymentTypeGroup> emptyList = kotlin.collections.CollectionsKt.emptyList();
        this.groups = emptyList;
        this.onPaymentSelected = null;
    }

    public PaymentTypeBottomSheet(List<PaymentTypeGroup> list,
            kotlin.jvm.functions.Function2<? super PaymentTypeGroup, ? super PaymentType, kotlin.Unit> onPaymentSelected) {
        this.groups = list;
        this.onPaymentSelected = (kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, kotlin.Unit>) onPaymentSelected;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new adapter is created on every onStart and replaces the one set previously.
        PaymentTypeGroupAdapter groupAdapter = new PaymentTypeGroupAdapter(groups,
                new PaymentGroupSelectedHandler(this), null, 4);
        // Action code 1 goes to the confirm button; code 0 goes to the close button below.
        binding.confirmButton.setOnClickListener(new PaymentTypeButtonListener(this, 1));
        RecyclerView recyclerView = binding.recyclerView;
        // Throws IllegalStateException if the fragment is not attached, before the context is used
        // below.
        requireContext();
        // Orientation 1 is RecyclerView.VERTICAL, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        binding.recyclerView.setAdapter(groupAdapter);
        binding.closeButton.setOnClickListener(new PaymentTypeButtonListener(this, 0));
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        WindowManager windowManager = requireActivity().getWindowManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
        Point point = new Point();
        // getSize fills the Point with the display's width and height in pixels, which the show
        // listener receives.
        windowManager.getDefaultDisplay().getSize(point);
        dialog.setOnShowListener(new BottomSheetShowListener(point));
        // binding is created here, and onCreateDialog runs before onStart, so onStart uses it
        // without a null check.
        dialog.setContentView((binding = PaymentSheetBinding.inflate(getLayoutInflater())).getRoot());
        return dialog;
    }
}
