/*
 * Parses the mixes array of a Fuel JSON response into Mix objects and passes the list to onResult
 * with a null error; any failure is rethrown unchanged and onResult is then skipped.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MixesParser2
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> onResult;

    public MixesParser2(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object response) {
        try {
            com.github.kittinunf.fuel.json.FuelJson httpResult = (com.github.kittinunf.fuel.json.FuelJson) response;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResult, "it");
            JSONObject object = httpResult.obj();
            Mix.Companion companion = Mix.Companion;
            // getJSONArray throws JSONException when mixes is missing or is not an array; the
            // catch below lets it escape without a throws clause.
            JSONArray mixesJson = object.getJSONArray("mixes");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mixesJson, "responseJSON.getJSONArray(\"mixes\")");
            List<Mix> mixes = companion.parseList(mixesJson);
            this.onResult.invoke(mixes, null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original Throwable is thrown;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
