/*
 * Offer source that loads a customer's user-sales offers with one request through bearerRequest.
 * The URL is the module's v1 URL plus "/user-sales/" and the given id, and
 * UserSalesResponseHandler routes the outcome to the callback. Both the URL and the token are read
 * from SessionCache on each call.
 */
package crm;

import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import app.impulse.SessionCache;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import offers.OfferSource;
import offers.OfferSourceType;

import java.util.List;

public final class UserSalesOfferSource implements OfferSource {
    public static final UserSalesOfferSource instance = new UserSalesOfferSource();

    /**
     * Falls back to "" when there is no module or no URL, leaving only the path in the request
     * URL.
     */
    public final String getMercafacilV1Url() {
        CRMModule crmModule = SessionCache.getCrmModule();
        String url = null;
        if (crmModule != null) {
            url = crmModule.getMercafacilV1Url();
        }
        return url != null ? url : "";
    }

    /**
     * Unlike the URL getter, this returns null, not "", when no module is set.
     */
    public final String getToken() {
        CRMModule crmModule = SessionCache.getCrmModule();
        if (crmModule == null) {
            return null;
        }
        return crmModule.getToken();
    }

    /**
     * The page number is not used, so each call issues the same request for a given id.
     */
    @Override
    public void loadOffers(String str, Integer num, kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super OfferSourceType, ? super String, kotlin.Unit> function3) {
        ResponseHandlersKt.handleJson(ApiRequestKt.bearerRequest(getMercafacilV1Url() + "/user-sales/" + str, getToken(), null, null, null, 14), new UserSalesResponseHandler(function3));
    }

    @Override
    public boolean isAvailable() {
        return OfferSource.DefaultImpls.isAvailable();
    }
}
