/*
 * Third stage of the CRM offer load. It turns the massive promotions into a comma-separated list
 * of product ids and requests those SKUs from the CRM. The massive list, the personalized offers
 * collected earlier and the callback go to SkuPromotionsSuccessHandler.
 */
package crm;

import com.caltanor.core.model.crm.OfferCRM;
import offers.OfferSourceType;

import java.util.List;

public final class OfferSkuLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function3<List<OfferCRM>, OfferSourceType, String, kotlin.Unit> offersCallback;
    /**
     * The personalized offers gathered by MassivePromotionsHandler, which always passes a non-null
     * list.
     */
    public final List<OfferCRM> offers;

    public OfferSkuLookup(kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super OfferSourceType, ? super String, kotlin.Unit> offersCallback, List<OfferCRM> offers) {
        super(2);
        this.offersCallback = (kotlin.jvm.functions.Function3<List<OfferCRM>, OfferSourceType, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) offersCallback;
        this.offers = offers;
    }

    @Override
    public Object invoke(Object offersArg, Object errorArg) {
        String skuIds;
        List massiveOffers = (List) offersArg;
        String error = (String) errorArg;
        if (error == null) {
            if (massiveOffers != null) {
                CharSequence separator = ",";
                kotlin.jvm.functions.Function1 idMapper = ProductIdMapper.instance;
                // A limit of -1 means no truncation, so the "..." marker never appears. Offers
                // with product ids 10 and 20 give "10,20", and a null id adds an empty slot, as in
                // "10,,20".
                skuIds = kotlin.collections.CollectionsKt.joinToString(massiveOffers, separator, "", "", -1, "...", idMapper);
            } else {
                // A null list with no error still triggers the SKU request, with an empty skuId.
                skuIds = "";
            }
            CrmOfferService.fetchOffersBySku(CrmOfferService.instance, skuIds, new SkuPromotionsSuccessHandler(massiveOffers, this.offers, offersCallback));
        } else {
            // An error skips the SKU request; the callback gets only the message, with a null list
            // and a null type.
            offersCallback.invoke(null, null, error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
