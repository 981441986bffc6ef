/*
 * Callback given to the request for each primary recommendation's own URL; it ignores its three
 * arguments and returns Unit.
 */
package app.cart;

public final class RecommendationUrlCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final RecommendationUrlCallback INSTANCE = new RecommendationUrlCallback();

    public RecommendationUrlCallback() {
        super(3);
    }

    @Override
    public Object invoke(Object request, Object errorInfo, Object error) {
        return kotlin.Unit.INSTANCE;
    }
}
