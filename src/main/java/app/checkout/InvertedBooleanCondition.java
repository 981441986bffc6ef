/*
 * Returns the negation of the flag fixed at construction; later changes to the source value are
 * not seen.
 */
package app.checkout;

public final class InvertedBooleanCondition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final boolean flag;

    @Override
    public Object invoke() {
        return !this.flag;
    }

    public InvertedBooleanCondition(boolean flag) {
        super(0);
        this.flag = flag;
    }
}
