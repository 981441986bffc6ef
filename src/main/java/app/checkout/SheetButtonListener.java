/*
 * Click listener for InstallmentsBottomSheet buttons, with the action chosen by the type code
 * given at construction. Code 0 commits the selected installment to the CurrentOrder singleton,
 * reports the sheet's payment group and type, and dismisses the sheet. Any other code only
 * dismisses the sheet.
 */
package app.checkout;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;

public final class SheetButtonListener implements View.OnClickListener {

    public final int type;
    public final InstallmentsBottomSheet owner;

    public SheetButtonListener(InstallmentsBottomSheet owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
            {
                InstallmentsBottomSheet installmentsBottomSheet = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installmentsBottomSheet, "this$0");
                CurrentOrder order = CurrentOrder.Companion.getInstance();
                PaymentType.Installment installment = installmentsBottomSheet.selectedInstallment;
                // With no installment selected, the order's parcel count is set to null rather
                // than left unchanged.
                order.setNumberOfParcels(installment != null ? Integer.valueOf(installment.getNumberOfParcels()) : null);
                kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, kotlin.Unit> onPaymentSelected = installmentsBottomSheet.onPaymentSelected;
                // The callback is optional. The sheet is dismissed whether or not it is set, and
                // only after the callback returns.
                if (onPaymentSelected != null) {
                    onPaymentSelected.invoke(installmentsBottomSheet.paymentTypeGroup, installmentsBottomSheet.paymentType);
                }
                installmentsBottomSheet.dismiss();
                return;
            }
            // Every code other than 0 takes this path, not only 1.
            default:
            {
                BottomSheetDialogFragment sheet = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
        }
    }
}
