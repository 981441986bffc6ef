package app.checkout;

/**
 * Returns true while the checkbox is unchecked. The box is read on every call.
 */
public final class CheckboxUncheckedProvider extends ke.j_2 implements je.a {

    public final PaymentGroupsBottomSheet owner;

    public CheckboxUncheckedProvider(PaymentGroupsBottomSheet owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object b() {
        return !owner.getBinding().checkBox.isChecked();
    }
}
