package app.cart;

public final class SecondaryUrlCallback extends ke.j_2 implements je.q_2 {
    public static final SecondaryUrlCallback INSTANCE = new SecondaryUrlCallback();

    public SecondaryUrlCallback() {
        super(3);
    }

    /**
     * Ignores all three arguments and returns the same constant; receives the secondary URL pings.
     */
    @Override
    public Object e(Object request, Object errorInfo, Object error) {
        return zd.n_2.a;
    }
}
