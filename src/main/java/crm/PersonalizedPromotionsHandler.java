/*
 * Turns personalized promotions into a product lookup. It keeps only promotions whose properties
 * name a non-empty product-inclusion id, joins those ids, and fetches the matching SKUs, handing
 * the answer and the full promotion list to OfferCrmMapper for callback. The error and empty cases
 * answer callback directly.
 */
package crm;

import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;

import java.util.ArrayList;
import java.util.List;

public final class PersonalizedPromotionsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function2<List<OfferCRM>, String, kotlin.Unit> callback;

    public PersonalizedPromotionsHandler(kotlin.jvm.functions.Function2<? super List<OfferCRM>, ? super String, kotlin.Unit> function2) {
        super(2);
        this.callback = (kotlin.jvm.functions.Function2<List<OfferCRM>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        // The error message is dropped: callback gets (null, null), the same as for an empty list,
        // so the next stage cannot tell the two apart.
        if (((String) obj2) != null) {
            this.callback.invoke(null, null);
            return kotlin.Unit.INSTANCE;
        }
        // A null list is not caught here; it goes on with no filtered list and an empty id string,
        // and callback gets EmptyList.
        if (list != null && list.size() == 0) {
            this.callback.invoke(null, null);
            return kotlin.Unit.INSTANCE;
        }
        List arrayList = null;
        if (list != null) {
            arrayList = new ArrayList();
            for (Object value : list) {
                OfferCRMPropz item = (OfferCRMPropz) value;
                PropertiesProduct properties = item.getProperties();
                // Skips promotions with no properties or with a null or empty inclusion id.
                // Example: ids "7", null and "" leave only the first.
                if ((properties == null ? null : properties.getProductIdInclusion()) != null) {
                    PropertiesProduct properties2 = item.getProperties();
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(properties2 == null ? null : properties2.getProductIdInclusion(), "")) {
                        arrayList.add(value);
                    }
                }
            }
        }
        String joinToString;
        if (arrayList != null) {
            CharSequence separator = ",";
            kotlin.jvm.functions.Function1 selector = InclusionIdSelector.instance;
            // A limit of -1 disables truncation, so every selected id is joined with ",".
            joinToString = kotlin.collections.CollectionsKt.joinToString(arrayList, separator, "", "", -1, "...", selector);
        } else {
            joinToString = "";
        }
        if (joinToString.length() > 0) {
            // OfferCrmMapper receives the unfiltered list, including promotions that were left out
            // of the id string.
            CrmOfferService.fetchOffersBySku(CrmOfferService.instance, joinToString, new OfferCrmMapper(list, callback));
        } else {
            // When no promotion has an inclusion id, no request is made and callback gets an empty
            // list rather than null.
            callback.invoke(kotlin.collections.EmptyList.INSTANCE, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
