/*
 * Extracts the market_app_infos array from a Fuel JSON response, parses it into MarketAppInfo
 * objects and passes the list to onResult with a null error.
 */
package app.api.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;

public final class MarketAppInfosParser
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<MarketAppInfo>, String, kotlin.Unit> onResult;

    public MarketAppInfosParser(kotlin.jvm.functions.Function2<? super List<MarketAppInfo>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function2<List<MarketAppInfo>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object response) {
        JSONArray marketAppInfosJson = ResponseJsonArrays.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) response, "it", "market_app_infos");
        // Unlike the coupon and payment-type parsers, no not-null check runs on the array before
        // parseList here, so a null array goes straight to parseList.
        List<MarketAppInfo> marketAppInfos = MarketAppInfo.Companion.parseList(marketAppInfosJson);
        this.onResult.invoke(marketAppInfos, null);
        return kotlin.Unit.INSTANCE;
    }
}
