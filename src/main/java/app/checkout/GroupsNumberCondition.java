package app.checkout;

public final class GroupsNumberCondition extends ke.j_2 implements je.a {
    public final PaymentGroupsBottomSheet sheet;

    @Override
    public Object b() {
        // The same live check as GroupsReferenceCondition: true while the checkbox is unchecked.
        return !this.sheet.getBinding().checkbox.isChecked();
    }

    public GroupsNumberCondition(PaymentGroupsBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }
}
