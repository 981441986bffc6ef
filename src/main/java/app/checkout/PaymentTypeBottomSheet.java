package app.checkout;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaymentTypeGroupAdapter;
import app.binding.PaymentSheetBinding;
import app.handlers.DialogShowListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import caltanor.fgl.com.supremo.R;

import java.util.List;

/**
 * Payment group picker. binding is null until onCreateDialog runs, so e0 depends on onCreateDialog
 * having run first.
 */
public final class PaymentTypeBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_SELECTION = 0;
    public PaymentSheetBinding binding;
    public PaymentTypeGroup selectedGroup;
    public final List<PaymentTypeGroup> groups;
    public final je.p<PaymentTypeGroup, PaymentType, zd.n_2> onPaymentSelected;

    /**
     * Used when the framework recreates the sheet. No groups are shown and there is no selection
     * callback.
     */
    public PaymentTypeBottomSheet() {
        super();
        ae.k_2 emptyList = ae.k_2.p;
        this.groups = emptyList;
        this.onPaymentSelected = null;
    }

    public PaymentTypeBottomSheet(List<PaymentTypeGroup> list,
            je.p<? super PaymentTypeGroup, ? super PaymentType, zd.n_2> onPaymentSelected) {
        // The caller's list is kept by reference, not copied.
        this.groups = list;
        this.onPaymentSelected = (je.p<PaymentTypeGroup, PaymentType, zd.n_2>) onPaymentSelected;
    }

    @Override
    public void e0() {
        super.e0();
        PaymentTypeGroupAdapter groupAdapter = new PaymentTypeGroupAdapter(groups,
                new PaymentGroupSelectedHandler(this), null, 4);
        binding.confirmButton.setOnClickListener(new PaymentTypeButtonListener(this, 1));
        RecyclerView recyclerView = binding.recyclerView;
        o0();
        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        binding.recyclerView.setAdapter(groupAdapter);
        binding.closeButton.setOnClickListener(new PaymentTypeButtonListener(this, 0));
    }

    @Override
    public int getTheme() {
        // BottomSheetDialogFragment applies this style to the dialog that super.onCreateDialog
        // builds.
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        WindowManager windowManager = requireActivity().getWindowManager();
        g2.a.d(windowManager, "requireActivity().windowManager");
        Point point = new Point();
        // The display size is read once here and handed to the show listener. Later size changes
        // are not picked up.
        windowManager.getDefaultDisplay().getSize(point);
        dialog.setOnShowListener(new DialogShowListener(point, this));
        // This is the only place binding is assigned.
        dialog.setContentView((binding = PaymentSheetBinding.inflate(x())).getRoot());
        return dialog;
    }
}
