/*
 * Failure branch of a loyalty flag request: any FuelError becomes FALSE for onResult, so an error
 * is reported the same way as a negative flag.
 */
package crm;

public final class LoyaltyFailureFallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onResult;

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.core.FuelError) obj, "it");
        this.onResult.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public LoyaltyFailureFallback(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> function1) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) function1;
    }
}
