/*
 * Returns true while useDeliveryAddressSwitch is off. Because the switch is read at each call, not
 * at construction, later toggles are seen.
 */
package app.checkout;

public final class GroupsReferenceCondition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OnlinePaymentBottomSheet sheet;

    @Override
    public Object invoke() {
        return !this.sheet.getBinding().useDeliveryAddressSwitch.isChecked();
    }

    public GroupsReferenceCondition(OnlinePaymentBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }
}
