/*
 * Zero-argument function that reads the fragment's binding on each call and returns true while
 * useDeliveryAddressSwitch is off.
 */
package app.checkout;

public final class PaymentFormUncheckedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final OnlinePaymentBottomSheet fragment;

    public PaymentFormUncheckedLambda(OnlinePaymentBottomSheet fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return !this.fragment.getBinding().useDeliveryAddressSwitch.isChecked();
    }
}
