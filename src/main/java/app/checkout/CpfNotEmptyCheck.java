package app.checkout;

public final class CpfNotEmptyCheck extends ke.j_2 implements je.a {

    public final FormFragment owner;

    public CpfNotEmptyCheck(FormFragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object b() {
        // True only when cpfInput holds at least one character; null text counts as empty.
        CharSequence text = this.owner.getBinding().cpfInput.getText();
        return Boolean.valueOf(text != null && text.length() > 0);
    }
}
