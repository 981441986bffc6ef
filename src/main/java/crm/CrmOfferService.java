/*
 * Client for the CRM retail API; requests go out through basicAuthRequest with the session
 * module's token and secret. loadOffers chains the offer flow: fetchUserPromotions loads
 * personalized promotions, PersonalizedPromotionsHandler looks up their products by SKU, and
 * MassivePromotionsHandler then loads massive promotions for the same page, whose handlers pass
 * results on to the callback. fetchCustomerLoyaltyState posts a customer lookup whose answer
 * reaches its callback through CustomerResponseHandler.
 */
package crm;

import api.CpfStringBuilder;
import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import app.impulse.SessionCache;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.model.crm.OfferCRM;
import offers.OfferSource;
import offers.OfferSourceType;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class CrmOfferService implements OfferSource {
    public static final CrmOfferService instance = new CrmOfferService();

    /**
     * Reads the module from SessionCache on every call. A missing module or token yields "", so
     * the request still goes out with an empty credential; getSecret and getBaseURL follow the
     * same rule.
     */
    public final String getToken() {
        CRMModule crmModule = getCrmModule();
        String token = null;
        if (crmModule != null) token = crmModule.getToken();
        return token != null ? token : "";
    }

    public final String getSecret() {
        CRMModule crmModule = getCrmModule();
        String secret = null;
        if (crmModule != null) secret = crmModule.getSecret();
        return secret != null ? secret : "";
    }

    public final String getBaseURL() {
        CRMModule crmModule = getCrmModule();
        String baseURL = null;
        if (crmModule != null) baseURL = crmModule.getBaseURL();
        return baseURL != null ? baseURL : "";
    }

    public final CRMModule getCrmModule() {
        return SessionCache.getCrmModule();
    }

    /**
     * Static helper that takes the service as an argument. skuIds is sent as the single query
     * parameter "skuId" to "/retail/skus", and ProductListResultHandler passes the decoded result
     * to callback.
     */
    public static final void fetchOffersBySku(CrmOfferService crmOfferService, String skuIds, kotlin.jvm.functions.Function2 callback) {
        ResponseHandlersKt.handleJson(ApiRequestKt.basicAuthRequest(crmOfferService.getBaseURL() + "/retail/skus", crmOfferService.getToken(), crmOfferService.getSecret(), null, null, kotlin.collections.CollectionsKt.listOf(new kotlin.Pair<>("skuId", skuIds)), 12), new ProductListResultHandler(callback));
    }

    public final void fetchCustomerLoyaltyState(String clientCPF, String phone, kotlin.jvm.functions.Function2<? super CustomerCRMPropz, ? super String, kotlin.Unit> callback) {
        // CpfStringBuilder.create receives the CPF and its parameter name before the base URL and
        // path are appended.
        String clientUrl = CpfStringBuilder.create(clientCPF, "clientCPF").append(getBaseURL()).append("/retail/pos/loyalty-program-state/v1").toString();

        Map body = kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair<>("customerId", clientCPF));
        // mobilePhone is added only for a non-empty phone. A phone that already contains "+55"
        // anywhere is sent as is; otherwise the prefix is prepended, so "123" becomes "+55123". A
        // null or empty phone leaves only customerId in the body.
        if (phone != null && phone.length() > 0) {
            if (kotlin.text.StringsKt.contains(phone, "+55", false)) {
                body.put("mobilePhone", phone);
            } else {
                body.put("mobilePhone", "+55" + phone);
            }
        }
        String token = getToken();
        String secret = getSecret();
        // The map is serialized with org.json and posted as the request body.
        String json = new JSONObject(kotlin.collections.MapsKt.toMap(body)).toString();
        ResponseHandlersKt.handleJson(ApiRequestKt.basicAuthRequest(clientUrl, token, secret, com.github.kittinunf.fuel.core.Method.POST, json, null, 16), new CustomerResponseHandler(callback));
    }

    public final void fetchUserPromotions(String userCpf, Integer pageNumber, kotlin.jvm.functions.Function2<? super List<OfferCRM>, ? super String, kotlin.Unit> offersCallback) {
        int i;
        // A null page counts as page 0.
        if (pageNumber != null) {
            i = pageNumber.intValue();
        } else {
            i = 0;
        }
        PersonalizedPromotionsHandler promoCallback = new PersonalizedPromotionsHandler(offersCallback);
        // Pages hold 200 promotions, so page 2 asks for offset 400. Only valid personalized
        // promotions are requested.
        kotlin.Pair[] pairs = new kotlin.Pair[]{
                new kotlin.Pair<>("limit", 200),
                new kotlin.Pair<>("offset", i * 200),
                new kotlin.Pair<>("promotionType", "personalized"),
                new kotlin.Pair<>("valid", Boolean.TRUE)
        };
        // Connect and read timeouts are each 300000 ms (five minutes), so a large page may take
        // that long before the request fails.
        ResponseHandlersKt.handleJson(ApiRequestKt.basicAuthRequest(getBaseURL() + "/retail/user-promotions/" + userCpf, getToken(), getSecret(), null, null, kotlin.collections.CollectionsKt.listOf(pairs), 12).timeout(300000).timeoutRead(300000), new OfferListResultHandler(promoCallback));
    }

    /**
     * The same page feeds both stages. fetchUserPromotions gets it with null turned into 0, and
     * MassivePromotionsHandler keeps the original Integer and makes the same substitution itself.
     * A null userCpf becomes "".
     */
    @Override
    public void loadOffers(String userCpf, Integer pageNumber, kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super OfferSourceType, ? super String, kotlin.Unit> callback) {
        fetchUserPromotions(userCpf != null ? userCpf : "", pageNumber != null ? pageNumber.intValue() : 0, new MassivePromotionsHandler(pageNumber, callback));
    }

    @Override
    public boolean isAvailable() {
        return OfferSource.DefaultImpls.isAvailable();
    }
}
