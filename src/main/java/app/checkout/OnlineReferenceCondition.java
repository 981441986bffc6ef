/*
 * Returns true while the sheet's useDeliveryAddressSwitch is unchecked. The switch is read on each
 * call, so the answer tracks its current state.
 */
package app.checkout;

public final class OnlineReferenceCondition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OnlinePaymentBottomSheet sheet;

    @Override
    public Object invoke() {
        return !this.sheet.getBinding().useDeliveryAddressSwitch.isChecked();
    }

    public OnlineReferenceCondition(OnlinePaymentBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }
}
