package app.cart;

public final class RecommendationUrlCallback extends ke.j_2 implements je.q_2 {
    public static final RecommendationUrlCallback INSTANCE = new RecommendationUrlCallback();

    public RecommendationUrlCallback() {
        super(3);
    }

    /**
     * Ignores all three arguments and returns the same constant; receives the primary URL pings.
     */
    @Override
    public Object e(Object request, Object errorInfo, Object error) {
        return zd.n_2.a;
    }
}
