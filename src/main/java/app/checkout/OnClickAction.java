/*
 * One click-listener class serves the Pix sheet's buttons and picks its action from the code
 * passed at construction. Code 0 dismisses the sheet. Code 1, and any other code through the
 * default branch, copies the sheet's pixCode with copyToClipboard and shows a long confirmation
 * toast.
 */
package app.checkout;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class OnClickAction implements View.OnClickListener {

    public final int clickAction;
    public final PixPaymentSheet owner;

    public OnClickAction(PixPaymentSheet pixPaymentSheet, int i2) {
        this.clickAction = i2;
        this.owner = pixPaymentSheet;
    }

    @Override
    public final void onClick(View view) {
        // The code is final, so each listener keeps one action; for example, new
        // OnClickAction(sheet, 1) always copies.
        switch (this.clickAction) {
            case 0:
                BottomSheetDialogFragment pixPaymentSheet = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pixPaymentSheet, "this$0");
                pixPaymentSheet.dismiss();
                return;
            case 1:
                PixPaymentSheet pixPaymentSheet2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pixPaymentSheet2, "this$0");
                pixPaymentSheet2.copyToClipboard(pixPaymentSheet2.pixCode);
                // requireContext throws if the sheet is no longer attached when the click arrives.
                Toast.makeText(pixPaymentSheet2.requireContext(), "Código copiado para a área de transferência", 1).show();
                return;
            default:
                PixPaymentSheet pixPaymentSheet3 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pixPaymentSheet3, "this$0");
                pixPaymentSheet3.copyToClipboard(pixPaymentSheet3.pixCode);
                Toast.makeText(pixPaymentSheet3.requireContext(), "Código copiado para a área de transferência", 1).show();
                return;
        }
    }
}
