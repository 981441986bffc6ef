package app.checkout;

import android.view.View;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

/**
 * Buttons of the payment group picker. Kind 1 is the confirm button: the chosen group goes to
 * onPaymentSelected, with no payment type yet, and the sheet closes. Any other kind only closes the
 * sheet.
 */
public final class PaymentTypeButtonListener implements View.OnClickListener {
    public final int kind;
    public final PaymentTypeBottomSheet sheet;

    public PaymentTypeButtonListener(PaymentTypeBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                PaymentTypeBottomSheet sheet = this.sheet;
                kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, kotlin.Unit> onPaymentSelected = sheet.onPaymentSelected;
                // The confirm button is enabled only after a group is picked, so selectedGroup is
                // set here.
                if (onPaymentSelected != null) {
                    onPaymentSelected.invoke(sheet.selectedGroup, null);
                }
                sheet.dismiss();
                return;
            }
            default:
                this.sheet.dismiss();
                return;
        }
    }
}
