/*
 * Passes the localized message of a FuelError to a one-argument string callback.
 */
package app.api.callbacks;

public final class ErrorStringEmitter
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onResult;

    public ErrorStringEmitter(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public Object invoke(Object error) {
        // A null argument, or one that is not a FuelError, throws before onResult runs; the
        // message itself may be null.
        Exception networkException = (com.github.kittinunf.fuel.core.FuelError) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkException, "it");
        this.onResult.invoke(networkException.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
