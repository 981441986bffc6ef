/*
 * On a successful JSON response, calls the one-argument string callback with null, where the error
 * forwarders pass the FuelError's message instead; the response body is never read.
 */
package app.api.callbacks;

public final class SuccessNullStringDispatcher
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onResult;

    public SuccessNullStringDispatcher(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public Object invoke(Object response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.json.FuelJson) response, "it");
        this.onResult.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
