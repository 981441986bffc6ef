package crm;

import com.caltanor.core.model.crm.OfferCRM;
import offers.OfferSourceType;

import java.util.List;

public final class OfferSkuLookup extends ke.j_2 implements je.p {

    public final je.q_2<List<OfferCRM>, OfferSourceType, String, zd.n_2> offersCallback;
    public final List<OfferCRM> offers;

    public OfferSkuLookup(je.q_2<? super List<OfferCRM>, ? super OfferSourceType, ? super String, zd.n_2> offersCallback, List<OfferCRM> offers) {
        super(2);
        this.offersCallback = (je.q_2<List<OfferCRM>, OfferSourceType, String, zd.n_2>) (je.q_2) offersCallback;
        this.offers = offers;
    }

    @Override
    public Object h(Object offersArg, Object errorArg) {
        String skuIds;
        List massiveOffers = (List) offersArg;
        String error = (String) errorArg;
        if (error == null) {
            if (massiveOffers != null) {
                CharSequence separator = ",";
                je.l_2 idMapper = ProductIdMapper.instance;
                skuIds = ae.i_2.J(massiveOffers, separator, null, null, 0, null, idMapper, 30);
            } else {
                // Null massive offers still trigger the SKU fetch, with an empty skuId.
                skuIds = "";
            }
            CrmOfferService.fetchOffersBySku(CrmOfferService.instance, skuIds, new SkuPromotionsSuccessHandler(massiveOffers, this.offers, offersCallback));
        } else {
            offersCallback.e(null, null, error);
        }
        return zd.n_2.a;
    }
}
