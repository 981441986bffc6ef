/*
 * Answers a successful Fuel JSON response by calling onResult with null; the body is only checked
 * for type and null, never read.
 */
package app.api.callbacks;

public final class SuccessNullStringHandler
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onResult;

    public SuccessNullStringHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public Object invoke(Object response) {
        // A null argument, or one that is not a FuelJson, throws before onResult runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.json.FuelJson) response, "it");
        this.onResult.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
