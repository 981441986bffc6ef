/*
 * Bottom sheet that lists payment types for one PaymentTypeGroup. onCreateDialog reads the screen
 * size for the show listener and inflates the binding; onStart then fills the recycler with a
 * PaymentTypeAdapter over types, whose selection handler is bound to this sheet, and wires the
 * action button to ActionClickListener. binding is the state the two steps share: it is set in
 * onCreateDialog, and onStart throws if it is still null.
 */
package app.checkout;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.PaymentTypeAdapter;
import app.binding.PaymentSheetBinding;
import app.listeners.ActionClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.supremo.R;

public final class PaymentTypeBottomSheet2 extends BottomSheetDialogFragment {
    public static final int ZERO_FLAG;
    public final PaymentTypeGroup paymentTypeGroup;
    /**
     * Called with a group and a type; null when the sheet was built by the no-argument
     * constructor.
     */
    public final Function2<PaymentTypeGroup, PaymentType, Unit> onPaymentSelected;
    public PaymentType selectedType;
    public final List<PaymentType> types;
    public PaymentSheetBinding binding;

    static {
        ZERO_FLAG = 0;
    }

    /**
     * Calling the stored function with a PaymentTypeGroup and a PaymentType is valid for any
     * function this wildcard type accepts, so the narrowed cast matches how it is called.
     */
    public PaymentTypeBottomSheet2(List<PaymentType> list, PaymentTypeGroup paymentTypeGroup, Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> function2) {
        types = list;
        this.paymentTypeGroup = paymentTypeGroup;
        onPaymentSelected = (Function2<PaymentTypeGroup, PaymentType, Unit>) function2;
    }

    /** Used when the framework recreates the sheet: its data and callback are gone, so it closes (onCreate). */
    public PaymentTypeBottomSheet2() {
        this(kotlin.collections.CollectionsKt.emptyList(), null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecreatedSheet.closeIfRecreated(this, savedInstanceState);
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Point point;
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The default display size in pixels is read into point before the dialog is shown, so the
        // show listener receives the screen size.
        WindowManager windowManager = requireActivity().getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
        point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(point));
        PaymentSheetBinding inflate = PaymentSheetBinding.inflate(getLayoutInflater());
        // Stored before setContentView; onStart relies on this field and throws if onCreateDialog
        // has not run.
        binding = inflate;
        bottomSheetDialog.setContentView(inflate.getRoot());
        return bottomSheetDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        List<PaymentType> list = types;
        // A new handler and adapter are built on every onStart, so each start replaces the adapter
        // with a fresh one over the same types list.
        PaymentTypeSelectionHandler selectHandler = new PaymentTypeSelectionHandler(this);
        PaymentTypeAdapter adapter = new PaymentTypeAdapter(list, selectHandler, null, 4);
        PaymentSheetBinding paymentSheetBinding = binding;
        if (paymentSheetBinding != null) {
            // Fails early when the fragment is no longer attached.
            requireContext();
            // Orientation 1 is vertical, and items are not reversed.
            paymentSheetBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            paymentSheetBinding = binding;
            if (paymentSheetBinding != null) {
                paymentSheetBinding.recyclerView.setAdapter(adapter);
                PaymentSheetBinding paymentSheetBinding2 = binding;
                if (paymentSheetBinding2 != null) {
                    paymentSheetBinding2.actionButton.setOnClickListener(new ActionClickListener(this));
                    return;
                }
            }
        }
        // Reached only when binding is null at one of the checks above.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
