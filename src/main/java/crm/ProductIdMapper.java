/*
 * Stateless selector for joinToString, shared through one instance. It returns an offer's product
 * id, or "" when the id is null, so each offer adds one entry to the joined list.
 */
package crm;

import com.caltanor.core.model.crm.OfferCRMPropz;

public final class ProductIdMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ProductIdMapper instance = new ProductIdMapper();

    public ProductIdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        OfferCRMPropz offer = (OfferCRMPropz) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offer, "it");
        String productId = offer.getProductId();
        if (productId == null) {
            productId = "";
        }
        return productId;
    }
}
