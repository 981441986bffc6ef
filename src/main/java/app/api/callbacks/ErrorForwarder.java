/*
 * Takes a FuelJson reply, checks only that it is non-null and ignores its content, then calls the
 * optional one-argument callback with null.
 */
package app.api.callbacks;

public final class ErrorForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.json.FuelJson) obj, "it");
        kotlin.jvm.functions.Function1<String, kotlin.Unit> target = callback;
        // The callback field may be null, in which case the reply is simply consumed.
        if (target != null) {
            target.invoke(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ErrorForwarder(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }
}
