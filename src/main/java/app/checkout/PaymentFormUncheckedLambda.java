package app.checkout;

/**
 * Returns true while the form checkbox is unchecked. The box is read on every call.
 */
public final class PaymentFormUncheckedLambda extends ke.j_2 implements je.a {

    public final OnlinePaymentBottomSheet fragment;

    public PaymentFormUncheckedLambda(OnlinePaymentBottomSheet fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return !this.fragment.getBinding().checkBox.isChecked();
    }
}
