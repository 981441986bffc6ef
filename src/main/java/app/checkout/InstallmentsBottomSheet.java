package app.checkout;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.InstallmentAdapter;
import app.binding.PaymentSheetBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import caltanor.fgl.com.supremo.R;

/**
 * Bottom sheet listing the installments of one payment type. A tapped row
 * (InstallmentSelectListener) becomes selectedInstallment and enables confirm; confirm
 * (SheetButtonListener 0) stores the parcel count on the current order and hands the group and
 * type to onPaymentSelected. binding exists only after onCreateDialog has run.
 */
public final class InstallmentsBottomSheet extends BottomSheetDialogFragment {
    public final List<PaymentType.Installment> installments;
    public final PaymentTypeGroup paymentTypeGroup;
    public final PaymentType paymentType;
    public final Function2<PaymentTypeGroup, PaymentType, Unit> onPaymentSelected;
    public PaymentType.Installment selectedInstallment;
    public PaymentSheetBinding binding;

    public InstallmentsBottomSheet(List<PaymentType.Installment> installments, PaymentTypeGroup paymentTypeGroup,
            PaymentType paymentType, Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected) {
        this.installments = installments;
        this.paymentTypeGroup = paymentTypeGroup;
        this.paymentType = paymentType;
        this.onPaymentSelected = (Function2<PaymentTypeGroup, PaymentType, Unit>) onPaymentSelected;
    }

    /** Used when the framework recreates the sheet: its data and callback are gone, so it closes (onCreate). */
    public InstallmentsBottomSheet() {
        this(kotlin.collections.CollectionsKt.emptyList(), null, null, null);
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
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        WindowManager windowManager = requireActivity().getWindowManager();
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(point));
        binding = PaymentSheetBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(binding.getRoot());
        return bottomSheetDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(new InstallmentAdapter(installments, new InstallmentSelectListener(this), selectedInstallment, 0));
        // Confirm waits for an installment to be chosen.
        binding.confirmButton.setVisibility(View.VISIBLE);
        binding.confirmButton.setEnabled(selectedInstallment != null);
        binding.confirmButton.setOnClickListener(new SheetButtonListener(this, 0));
        binding.closeButton.setOnClickListener(new SheetButtonListener(this, 1));
    }
}
