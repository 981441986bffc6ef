/*
 * Success branch of a loyalty flag request: reads the response body as a JSON object and passes
 * whatever JsonExtractor.extractBoolean finds under "loyalty" straight to onResult.
 */
package crm;

import app.core.JsonExtractor;
import org.json.JSONObject;

public final class LoyaltyFlagParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onResult;

    @Override
    public Object invoke(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson result = (com.github.kittinunf.fuel.json.FuelJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        // obj() parses the body as a JSON object, so a body of another shape fails here rather
        // than reaching the extractor.
        JSONObject json = result.obj();
        this.onResult.invoke(JsonExtractor.extractBoolean(json, "loyalty"));
        return kotlin.Unit.INSTANCE;
    }

    public LoyaltyFlagParser(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> function1) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) function1;
    }
}
