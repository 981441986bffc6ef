/*
 * Reads the "mixes" array from a FuelJson reply through ResponseJsonArrays.getJsonArray, converts
 * it with Mix.Companion.parseList and hands the list to the callback with a null message.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;

public final class MixesListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        // Nothing in this method catches an exception, so anything thrown while reading or parsing
        // leaves invoke before the callback runs.
        JSONArray mixesJSON = ResponseJsonArrays.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) obj, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mixesJSON, "mixesJSON");
        List<Mix> mixes = companion.parseList(mixesJSON);
        callback.invoke(mixes, null);
        return kotlin.Unit.INSTANCE;
    }

    public MixesListHandler(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
