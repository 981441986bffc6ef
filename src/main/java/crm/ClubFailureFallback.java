/*
 * Failure branch of the club membership request: any FuelError is reported to onResult as FALSE,
 * so a network or HTTP error looks the same as a negative answer.
 */
package crm;

public final class ClubFailureFallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onResult;

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.core.FuelError) obj, "it");
        this.onResult.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public ClubFailureFallback(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onResult) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.onResult = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onResult;
    }
}
