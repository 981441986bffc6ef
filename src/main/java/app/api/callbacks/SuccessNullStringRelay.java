/*
 * Calls the stored string callback with null whenever a non-null FuelJson arrives; the content of
 * the response plays no part.
 */
package app.api.callbacks;

public final class SuccessNullStringRelay
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onResult;

    public SuccessNullStringRelay(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public Object invoke(Object response) {
        // A response of another type fails with ClassCastException before the null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.json.FuelJson) response, "it");
        this.onResult.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
