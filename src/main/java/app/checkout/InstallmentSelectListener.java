/*
 * One-argument lambda bound to an InstallmentsBottomSheet and run with an installment. It stores
 * that installment on the sheet, enables the confirm button and tints it with R.color.app_color,
 * hands the choice to the list's InstallmentAdapter and redraws the rows. The sheet's binding must
 * be set before the first call; each read of it that finds null throws
 * UninitializedPropertyAccessException.
 */
package app.checkout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.InstallmentAdapter;
import app.binding.PaymentSheetBinding;

import com.caltanor.core.model.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.supremo.R;

public final class InstallmentSelectListener extends Lambda implements Function1 {
    public final InstallmentsBottomSheet host;

    public InstallmentSelectListener(InstallmentsBottomSheet installmentsBottomSheet) {
        super(1);
        host = installmentsBottomSheet;
    }

    @Override
    public Object invoke(Object obj) {
        PaymentType.Installment installment = (PaymentType.Installment) obj;
        Intrinsics.checkNotNullParameter(installment, "it");
        PaymentSheetBinding binding = host.binding;
        // binding is re-read before each use; a null at any point skips to one of the throws at
        // the end.
        if (binding != null) {
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            InstallmentAdapter installmentAdapter = null;
            // If the list holds some other adapter, the choice is still stored on the sheet and
            // the button enabled, but no adapter receives it.
            if (adapter instanceof InstallmentAdapter) {
                installmentAdapter = (InstallmentAdapter) adapter;
            }
            InstallmentsBottomSheet installmentsBottomSheet = host;
            installmentsBottomSheet.selectedInstallment = installment;
            PaymentSheetBinding binding2 = installmentsBottomSheet.binding;
            if (binding2 != null) {
                binding2.confirmButton.setEnabled(true);
                InstallmentsBottomSheet installmentsBottomSheet2 = host;
                PaymentSheetBinding binding3 = installmentsBottomSheet2.binding;
                if (binding3 != null) {
                    binding3.confirmButton.setBackgroundTintList(AppCompatResources.getColorStateList(installmentsBottomSheet2.requireContext(), R.color.app_color));
                    if (installmentAdapter != null) {
                        // Copied from the sheet rather than from installment, so adapter and sheet
                        // hold the same object.
                        installmentAdapter.selectedInstallment = host.selectedInstallment;
                    }
                    PaymentSheetBinding binding4 = host.binding;
                    if (binding4 != null) {
                        RecyclerView.Adapter adapter2 = binding4.recyclerView.getAdapter();
                        if (adapter2 != null) {
                            // notifyDataSetChanged rebinds all rows, so the row that was selected
                            // before is redrawn as well.
                            adapter2.notifyDataSetChanged();
                        }
                        return Unit.INSTANCE;
                    }
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
