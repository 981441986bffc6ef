package app.checkout;

public final class InvertedBooleanCondition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final boolean phoneIsInvalid;

    @Override
    public Object invoke() {
        // Always the negation of the flag captured at construction.
        return !this.phoneIsInvalid;
    }

    public InvertedBooleanCondition(boolean phoneIsInvalid) {
        super(0);
        this.phoneIsInvalid = phoneIsInvalid;
    }
}
