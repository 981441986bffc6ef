/*
 * Implements BrandMixApi with two HTTP calls built by sendWithStoredToken. The brand CRM fetch
 * hands the reply to handleString with a BrandCallback. The mixes fetch deserializes the reply
 * with MixesParser through handleTyped and a MixesCallback. Both paths end by calling the caller's
 * callback with either a result or a message.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.BrandCRMResponse;
import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class CrmRepository implements rc.BrandMixApi {
    @Override
    public void fetchBrandCrm(int brandId, kotlin.jvm.functions.Function2<? super BrandCRMResponse, ? super String, kotlin.Unit> callback) {
        // brand_id is sent as the only parameter pair, with the int boxed because the pair list
        // holds objects.
        com.github.kittinunf.fuel.core.Request request = app.http.ApiRequestKt.sendWithStoredToken(
                "https://api.store.example/brand_crms/find_by_brand", null, null,
                kotlin.collections.CollectionsKt.listOf(new kotlin.Pair<>("brand_id", Integer.valueOf(brandId))), 3);
        BrandCallback brandCallback = new BrandCallback(callback);
        app.http.ResponseHandlersKt.handleString(request, brandCallback);
    }

    @Override
    public void fetchBrandMixes(int marketId, int page, kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> callback) {
        // Two parameter pairs, market_id and page, select which market's mixes and which page of
        // them are requested.
        kotlin.Pair[] pairArr = {new kotlin.Pair<>("market_id", Integer.valueOf(marketId)), new kotlin.Pair<>("page", Integer.valueOf(page))};
        com.github.kittinunf.fuel.core.Request request = app.http.ApiRequestKt.sendWithStoredToken(
                "https://api.store.example/club_offers/general", null, null,
                kotlin.collections.CollectionsKt.listOf(pairArr), 3);
        // A new Gson instance is created on each call and held by the parser for this one request.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        MixesParser parser = new MixesParser(gson);
        MixesCallback mixesCallback = new MixesCallback(callback);
        app.http.ResponseHandlersKt.handleTyped(request, parser, mixesCallback);
    }
}
