package crm;

import com.caltanor.core.model.ProductDetailsPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import offers.OfferSourceType;

/**
 * Receives the product details of the massive promotions' SKUs. Each massive offer gets the
 * detail whose skuId equals its productId, the priced ones are added after the offers collected
 * before (the personalized ones), and the whole list goes to the offers callback. An error is
 * passed on with no offers.
 */
public final class SkuPromotionsSuccessHandler extends Lambda<Unit> implements Function2<List<? extends ProductDetailsPropz>, String, Unit> {
    public final List<OfferCRMPropz> massiveOffers;
    public final List<OfferCRM> offers;
    public final Function3<List<OfferCRM>, OfferSourceType, String, Unit> offersCallback;

    @SuppressWarnings("unchecked")
    public SkuPromotionsSuccessHandler(List<OfferCRMPropz> massiveOffers, List<OfferCRM> offers,
            Function3<? super List<OfferCRM>, ? super OfferSourceType, ? super String, Unit> offersCallback) {
        super(2);
        this.massiveOffers = massiveOffers;
        this.offers = offers;
        this.offersCallback = (Function3<List<OfferCRM>, OfferSourceType, String, Unit>) (Function3) offersCallback;
    }

    @Override
    public Unit invoke(List<? extends ProductDetailsPropz> details, String error) {
        if (error != null) {
            offersCallback.invoke(null, null, error);
            return Unit.INSTANCE;
        }
        List<OfferCRM> allOffers = new ArrayList<>(offers);
        if (massiveOffers != null) {
            for (OfferCRMPropz offer : massiveOffers) {
                ProductDetailsPropz match = null;
                if (details != null) {
                    for (ProductDetailsPropz detail : details) {
                        if (Intrinsics.areEqual(detail.getSkuId(), offer.getProductId())) {
                            match = detail;
                            break;
                        }
                    }
                }
                offer.setDetails(match);
                // As for the personalized offers, an offer without a positive final price is
                // left out.
                OfferProduct offerProduct = offer.getOfferProduct1();
                if ((offerProduct != null ? offerProduct.getFinalPrice() : 0.0d) > 0.001d) {
                    allOffers.add(new OfferCRM(offer, false));
                }
            }
        }
        offersCallback.invoke(allOffers, null, null);
        return Unit.INSTANCE;
    }
}
