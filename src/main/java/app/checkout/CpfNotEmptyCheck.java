/*
 * Reports whether the owner's CPF input holds at least one character, returning a boxed Boolean; a
 * null text counts as empty.
 */
package app.checkout;

public final class CpfNotEmptyCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final OnlinePaymentBottomSheet owner;

    public CpfNotEmptyCheck(OnlinePaymentBottomSheet fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        CharSequence text = this.owner.getBinding().cpfInput.getText();
        return Boolean.valueOf(text != null && text.length() > 0);
    }
}
