package app.checkout;

public final class OnlineReferenceCondition extends ke.j_2 implements je.a {
    public final OnlinePaymentBottomSheet sheet;

    @Override
    public Object b() {
        // True while the checkbox is unchecked. The checkbox is read again on every call.
        return !this.sheet.getBinding().checkbox.isChecked();
    }

    public OnlineReferenceCondition(OnlinePaymentBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }
}
