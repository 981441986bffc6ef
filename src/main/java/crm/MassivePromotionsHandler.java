package crm;

import app.http.ApiRequestKt;
import app.http.RequestHandlersKt;
import app.impulse.SessionCache;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import offers.OfferSourceType;
import util.TextConcatenator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Runs after the personalized promotions. It keeps them unless there is an error or the list is
 * empty, requests massive promotions for the same page, and passes both on to OfferSkuLookup.
 */
public final class MassivePromotionsHandler extends ke.j_2 implements je.p {

    public final Integer page;
    public final je.q_2<List<OfferCRM>, OfferSourceType, String, zd.n_2> callback;

    public MassivePromotionsHandler(Integer page, je.q_2<? super List<OfferCRM>, ? super OfferSourceType, ? super String, zd.n_2> callback) {
        super(2);
        this.page = page;
        this.callback = (je.q_2<List<OfferCRM>, OfferSourceType, String, zd.n_2>) (je.q_2) callback;
    }

    @Override
    public Object h(Object offersArg, Object errorArg) {
        Collection personalizedOffers = (List) offersArg;
        String error = (String) errorArg;
        ArrayList<OfferCRM> collectedOffers = new ArrayList<>();
        // On an error or a null list, collectedOffers stays empty and the massive request still
        // goes out.
        if (error == null) {
            if (personalizedOffers != null) {
                if (!personalizedOffers.isEmpty())
                    collectedOffers.addAll(personalizedOffers);
            }
        }
        int pageIndex;
        if (this.page != null)
            pageIndex = this.page.intValue();
        else
            pageIndex = 0;

        // Uses the same 200-item paging as the personalized request: page 2 gives offset 400.
        int offset = pageIndex * 200;

        OfferSkuLookup handler = new OfferSkuLookup(callback, collectedOffers);
        StringBuilder stringBuilder = new StringBuilder();

        // Base URL, token and secret each fall back to an empty string when the module or field is
        // missing. The module is looked up separately for each value.
        String baseUrl = "";
        CRMModule crmModule = SessionCache.getCrmModule();
        if (crmModule != null)
            baseUrl = crmModule.getBaseURL();
        if (baseUrl == null)
            baseUrl = "";

        String url = TextConcatenator.join(stringBuilder, baseUrl, "/retail/promotions");

        zd.g_2[] pairs = {
                new zd.g_2<String, Integer>("limit", 200),
                new zd.g_2<String, Integer>("offset", offset),
                new zd.g_2<String, String>("promotionType", "massive"),
                new zd.g_2<String, Boolean>("valid", Boolean.TRUE)
        };
        List params = d7.a.n(pairs);

        String token = "";
        CRMModule tokenModule = SessionCache.getCrmModule();
        if (tokenModule != null)
            token = tokenModule.getToken();
        if (token == null)
            token = "";

        String secret = "";
        CRMModule secretModule = SessionCache.getCrmModule();
        if (secretModule != null)
            secret = secretModule.getSecret();
        if (secret == null)
            secret = "";

        RequestHandlersKt.handleJson(ApiRequestKt.basicAuthRequest(url, token, secret, null, null, params, 12).r(300000).n(300000), new OffersResultHandler(handler));

        return zd.n_2.a;
    }
}
