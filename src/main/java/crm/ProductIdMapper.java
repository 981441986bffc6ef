package crm;

import com.caltanor.core.model.crm.OfferCRMPropz;

public final class ProductIdMapper extends ke.j_2 implements je.l_2 {
    public static final ProductIdMapper instance = new ProductIdMapper();

    public ProductIdMapper() {
        super(1);
    }

    @Override
    public Object j(Object obj) {
        OfferCRMPropz offer = (OfferCRMPropz) obj;
        g2.a.h(offer, "it");
        // A missing product id becomes an empty string, so this mapper never returns null.
        String productId = offer.getProductId();
        if (productId == null) {
            productId = "";
        }
        return productId;
    }
}
