package app.api.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;

public final class MarketAppInfosParser
extends ke.j_2
implements je.l_2 {
    public final je.p<List<MarketAppInfo>, String, zd.n_2> onResult;

    public MarketAppInfosParser(je.p<? super List<MarketAppInfo>, ? super String, zd.n_2> function2) {
        super(1);
        this.onResult = (je.p<List<MarketAppInfo>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object j(Object response) {
        // Same flow as CouponsParser, with key "market_app_infos". A failure in the lookup or in
        // parseList propagates without calling onResult.
        JSONArray marketAppInfosJson = ResponseJsonArrays.getJsonArray((t4.a) response, "it", "market_app_infos");
        List<MarketAppInfo> marketAppInfos = MarketAppInfo.Companion.parseList(marketAppInfosJson);
        this.onResult.h(marketAppInfos, null);
        return zd.n_2.a;
    }
}
