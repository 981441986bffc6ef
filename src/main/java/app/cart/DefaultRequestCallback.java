package app.cart;

/**
 * Ignores all three arguments and always returns the same shared constant.
 */
public final class DefaultRequestCallback extends ke.j_2 implements je.q_2 {
    public static final DefaultRequestCallback INSTANCE = new DefaultRequestCallback();

    public DefaultRequestCallback() {
        super(3);
    }

    @Override
    public Object e(Object request, Object errorInfo, Object error) {
        return zd.n_2.a;
    }
}
