/*
 * Zero-argument function that reads the owner's binding on each call and returns true while
 * useDeliveryAddressSwitch is off.
 */
package app.checkout;

public final class CheckboxUncheckedProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final OnlinePaymentBottomSheet owner;

    public CheckboxUncheckedProvider(OnlinePaymentBottomSheet owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return !owner.getBinding().useDeliveryAddressSwitch.isChecked();
    }
}
