package app.checkout;

public final class GroupsReferenceCondition extends ke.j_2 implements je.a {
    public final PaymentGroupsBottomSheet sheet;

    @Override
    public Object b() {
        // True while the payment groups checkbox is unchecked, read live.
        return !this.sheet.getBinding().checkbox.isChecked();
    }

    public GroupsReferenceCondition(PaymentGroupsBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }
}
