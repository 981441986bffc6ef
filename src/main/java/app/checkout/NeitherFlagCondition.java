/*
 * Returns true only when both flags, fixed at construction, are false. For example, (false, false)
 * gives true, while (true, false) or (false, true) gives false.
 */
package app.checkout;

public final class NeitherFlagCondition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final boolean phoneIsInvalid;
    public final boolean addressIsInvalid;

    @Override
    public Object invoke() {
        return (this.phoneIsInvalid || this.addressIsInvalid) ? false : true;
    }

    public NeitherFlagCondition(boolean phoneIsInvalid, boolean addressIsInvalid) {
        super(0);
        this.phoneIsInvalid = phoneIsInvalid;
        this.addressIsInvalid = addressIsInvalid;
    }
}
