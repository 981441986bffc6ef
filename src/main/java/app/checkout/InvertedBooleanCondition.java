package app.checkout;

public final class InvertedBooleanCondition extends ke.j_2 implements je.a {
    public final boolean phoneIsInvalid;

    @Override
    public Object b() {
        // Always the negation of the flag captured at construction.
        return !this.phoneIsInvalid;
    }

    public InvertedBooleanCondition(boolean phoneIsInvalid) {
        super(0);
        this.phoneIsInvalid = phoneIsInvalid;
    }
}
