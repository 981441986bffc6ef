/*
 * Failure branch for a JSON callback: it checks that the error is non-null, then drops it and
 * reports null, so the caller sees failure only as a missing JSON object.
 */
package crm;

import org.json.JSONObject;

public final class JsonErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<JSONObject, kotlin.Unit> $callback;

    public JsonErrorHandler(kotlin.jvm.functions.Function1<? super JSONObject, kotlin.Unit> function1) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function1<JSONObject, kotlin.Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.core.FuelError) obj, "it");
        // The error's message is not passed on.
        this.$callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
