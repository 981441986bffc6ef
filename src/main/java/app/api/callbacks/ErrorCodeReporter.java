/*
 * Reports a failed request to a two-argument callback as the code 0 plus the FuelError's localized
 * message.
 */
package app.api.callbacks;

public final class ErrorCodeReporter
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit> onResult;

    public ErrorCodeReporter(kotlin.jvm.functions.Function2<? super Integer, ? super String, kotlin.Unit> function2) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit>) function2;
    }

    @Override
    public Object invoke(Object error) {
        // The cast throws ClassCastException unless error is a com.github.kittinunf.fuel.core.FuelError.
        Exception networkException = (com.github.kittinunf.fuel.core.FuelError) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkException, "it");
        // Every failure passes 0 in the Integer slot, so the code alone cannot tell failures
        // apart; the message may be null.
        this.onResult.invoke(0, networkException.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
