/*
 * Takes a FuelError and passes its localized message to the optional one-argument callback. When
 * that callback is null, nothing happens beyond the non-null check on the error.
 */
package app.api.callbacks;

public final class ErrorMessageForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        kotlin.jvm.functions.Function1<String, kotlin.Unit> target = callback;
        if (target != null) {
            // The text passed on may be null when the error has no message.
            target.invoke(it.getLocalizedMessage());
        }
        return kotlin.Unit.INSTANCE;
    }

    public ErrorMessageForwarder(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }
}
