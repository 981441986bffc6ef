/*
 * Shared stateless selector that maps an OfferCRMPropz to the inclusion product id taken from the
 * offer's properties.
 */
package crm;

import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InclusionIdSelector extends Lambda implements Function1 {
    /**
     * A single instance suffices because invoke reads only its argument.
     */
    public static final InclusionIdSelector instance = new InclusionIdSelector();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        OfferCRMPropz offer = (OfferCRMPropz) obj;
        Intrinsics.checkNotNullParameter(offer, "it");
        PropertiesProduct properties = offer.getProperties();
        if (properties != null) {
            String productIdInclusion = properties.getProductIdInclusion();
            if (productIdInclusion != null) {
                return productIdInclusion;
            }
        }
        // Missing properties or a null id both yield "", so callers always get a non-null string.
        return "";
    }

    public InclusionIdSelector() {
        super(1);
    }
}
