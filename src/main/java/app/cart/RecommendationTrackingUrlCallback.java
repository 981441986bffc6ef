/*
 * No-op callback passed with each primary recommendation's tracking-URL request; invoke ignores
 * all three arguments and returns Unit.
 */
package app.cart;

public final class RecommendationTrackingUrlCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final RecommendationTrackingUrlCallback INSTANCE = new RecommendationTrackingUrlCallback();

    public RecommendationTrackingUrlCallback() {
        super(3);
    }

    @Override
    public Object invoke(Object request, Object errorInfo, Object error) {
        return kotlin.Unit.INSTANCE;
    }
}
