package app.api.callbacks;

import com.caltanor.core.api.responses.BrandCRMResponse;
import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * Builds both brand requests and sends each reply to a callback wrapper that reports either the
 * parsed value or a failure text.
 */
public final class CrmRepository implements rc.BrandMixApi {
    @Override
    public void fetchBrandCrm(int brandId, je.p<? super BrandCRMResponse, ? super String, zd.n_2> callback) {
        p4.x_2 request = xc.a0_2.a(
                "https://api.store.example/brand_crms/find_by_brand", null, null,
                d7.a.m(new zd.g_2<>("brand_id", Integer.valueOf(brandId))), 3);
        BrandCallback brandCallback = new BrandCallback(callback);
        // BrandCallback routes the result to BrandCrmParser on success and to BrandCrmFailure
        // otherwise.
        xc.e_2.e(request, new xc.z_2(brandCallback, request));
    }

    @Override
    public void fetchBrandMixes(int marketId, int page, je.p<? super List<Mix>, ? super String, zd.n_2> callback) {
        zd.g_2[] pairArr = {new zd.g_2<>("market_id", Integer.valueOf(marketId)), new zd.g_2<>("page", Integer.valueOf(page))};
        p4.x_2 request = xc.a0_2.a(
                "https://api.store.example/club_offers/general", null, null,
                d7.a.n(pairArr), 3);
        // A fresh parser per call; the same instance goes to the send call and to the callback
        // wrapper.
        ab.k_2 gson = new ab.k_2();
        MixesParser parser = new MixesParser(gson);
        MixesCallback mixesCallback = new MixesCallback(callback);
        xc.e_2.f(request, parser, new xc.v_2(mixesCallback, request, (p4.c0_2) parser));
    }
}
