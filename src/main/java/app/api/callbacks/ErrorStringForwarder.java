/*
 * Forwards a FuelError's localized message to the stored string callback and returns Unit.
 */
package app.api.callbacks;

public final class ErrorStringForwarder
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onResult;

    public ErrorStringForwarder(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public Object invoke(Object error) {
        // The cast throws ClassCastException for other types and the next check throws on null, so
        // onResult only sees messages of FuelErrors, and those messages may be null.
        Exception networkException = (com.github.kittinunf.fuel.core.FuelError) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkException, "it");
        this.onResult.invoke(networkException.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
