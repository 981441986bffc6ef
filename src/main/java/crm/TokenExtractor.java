/*
 * Success branch of the auto-login token request: it reads the payload object from the JSON result
 * and passes its token string to the callback. Any exception, such as a missing payload key, is
 * rethrown as the same object through sneakyThrow, without wrapping.
 */
package crm;

import app.core.JsonExtractor;

import org.json.JSONObject;

public final class TokenExtractor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $callback;

    public TokenExtractor(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            com.github.kittinunf.fuel.json.FuelJson httpResult = (com.github.kittinunf.fuel.json.FuelJson) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResult, "it");
            // Example: {"payload":{"token":"abc"}} passes "abc" to the callback; with no payload
            // key, getJSONObject throws JSONException.
            JSONObject jsonObject = httpResult.obj().getJSONObject("payload");
            kotlin.jvm.functions.Function1<String, kotlin.Unit> function1 = this.$callback;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonObject, "json");
            function1.invoke(JsonExtractor.getString(jsonObject, "token"));
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets this branch end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
