/*
 * Second stage of the CRM offer load. It receives the personalized offers already resolved, keeps
 * them, and requests the massive promotions page at the same offset. The response goes through
 * OffersResultHandler to OfferSkuLookup, which carries the personalized list on to the SKU lookup.
 */
package crm;

import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import app.impulse.SessionCache;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import offers.OfferSourceType;
import util.TextConcatenator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MassivePromotionsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * The page as loadOffers received it, possibly null.
     */
    public final Integer page;
    public final kotlin.jvm.functions.Function3<List<OfferCRM>, OfferSourceType, String, kotlin.Unit> callback;

    public MassivePromotionsHandler(Integer page, kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super OfferSourceType, ? super String, kotlin.Unit> callback) {
        super(2);
        this.page = page;
        this.callback = (kotlin.jvm.functions.Function3<List<OfferCRM>, OfferSourceType, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
    }

    @Override
    public Object invoke(Object offersArg, Object errorArg) {
        Collection personalizedOffers = (List) offersArg;
        String error = (String) errorArg;
        ArrayList<OfferCRM> collectedOffers = new ArrayList<>();
        // An error, or an empty or null personalized result, is not passed on. The flow continues
        // with an empty list, so massive promotions are still fetched.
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

        // Same paging as the personalized call: 200 per page, so page 3 requests offset 600.
        int offset = pageIndex * 200;

        OfferSkuLookup handler = new OfferSkuLookup(callback, collectedOffers);
        StringBuilder stringBuilder = new StringBuilder();

        // Base URL, token and secret are each read afresh from SessionCache. Each falls back to ""
        // when the module or the value is null, and the request still goes out.
        String baseUrl = "";
        CRMModule crmModule = SessionCache.getCrmModule();
        if (crmModule != null)
            baseUrl = crmModule.getBaseURL();
        if (baseUrl == null)
            baseUrl = "";

        String url = TextConcatenator.concat(stringBuilder, baseUrl, "/retail/promotions");

        // Only valid massive promotions are requested.
        kotlin.Pair[] pairs = {
                new kotlin.Pair<String, Integer>("limit", 200),
                new kotlin.Pair<String, Integer>("offset", offset),
                new kotlin.Pair<String, String>("promotionType", "massive"),
                new kotlin.Pair<String, Boolean>("valid", Boolean.TRUE)
        };
        List params = kotlin.collections.CollectionsKt.listOf(pairs);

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

        // Connect and read timeouts are 300000 ms each (five minutes), the same as the
        // personalized request.
        ResponseHandlersKt.handleJson(ApiRequestKt.basicAuthRequest(url, token, secret, null, null, params, 12).timeout(300000).timeoutRead(300000), new OffersResultHandler(handler));

        return kotlin.Unit.INSTANCE;
    }
}
