package app.impulse;

import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiHolder;
import crm.CRMClient;
import crm.CachedCrmOffers;
import crm.CrmOfferService;
import crm.CrmOfferSource;
import crm.UserSalesOfferSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import offers.OfferSource;
import offers.OfferSourceType;

/**
 * The CRM state of the session: the customer's CPF and ids, and the CRM offers loaded so far,
 * keyed by barcode.
 */
public final class CrmSession {
    public static final CrmSession INSTANCE = new CrmSession();
    public static String cpf;
    public static String userId;
    public static String izioAutoLoginToken;
    public static Map<String, OfferCRM> offers = new LinkedHashMap<>();

    private CrmSession() {
    }

    /**
     * Loads one page of the club offers. When the brand's CRM provides offers, they come from that
     * CRM's offer source; otherwise the market's club-offer products come from the API as mixes.
     * The callback receives (offers, mixes, what the source reports, error). reload starts over,
     * dropping the offers kept so far.
     */
    public final void fetchOffers(String cpf, boolean reload, int page,
            final Function4<? super List<OfferCRM>, ? super List<Mix>, ? super OfferSourceType, ? super String, Unit> callback) {
        if (reload) {
            offers.clear();
        }
        CRMModule module = SessionCache.getCrmModule();
        if (module != null && Boolean.TRUE.equals(module.getProvidesOffers())) {
            sourceFor(module.getCompany()).loadOffers(cpf, page,
                    new Function3<List<OfferCRM>, OfferSourceType, String, Unit>() {
                        @Override
                        public Unit invoke(List<OfferCRM> loaded, OfferSourceType type, String error) {
                            if (error == null && loaded != null) {
                                for (OfferCRM offer : loaded) {
                                    if (offer.getBarcode() != null) {
                                        offers.put(offer.getBarcode(), offer);
                                    }
                                }
                            }
                            callback.invoke(loaded, null, type, error);
                            return Unit.INSTANCE;
                        }
                    });
        } else {
            Market market = SessionCache.getMarket();
            String marketId = market != null && market.getId() != null ? market.getId() : "";
            ApiHolder.INSTANCE.getApi().fetchMixesByCategory(marketId, page, new ProductMixHandler(callback, null, null));
        }
    }

    private static OfferSource sourceFor(CRMCompany company) {
        if (company == CRMCompany.PROPZ) {
            return CrmOfferService.instance;
        } else if (company == CRMCompany.MERCAFACIL) {
            return UserSalesOfferSource.instance;
        } else if (company == CRMCompany.IZIO) {
            return CRMClient.INSTANCE;
        } else if (company == CRMCompany.ZOOMBOX) {
            return CachedCrmOffers.instance;
        }
        return CrmOfferSource.instance;
    }
}
