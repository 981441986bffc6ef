package crm;

import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;

import java.util.ArrayList;
import java.util.List;

public final class PersonalizedPromotionsHandler extends ke.j_2 implements je.p {

    public final je.p<List<OfferCRM>, String, zd.n_2> callback;

    public PersonalizedPromotionsHandler(je.p<? super List<OfferCRM>, ? super String, zd.n_2> function2) {
        super(2);
        this.callback = (je.p<List<OfferCRM>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object h(Object obj, Object obj2) {
        List list = (List) obj;
        if (((String) obj2) != null) {
            this.callback.h(null, null);
            return zd.n_2.a;
        }
        if (list != null && list.size() == 0) {
            this.callback.h(null, null);
            return zd.n_2.a;
        }
        // A null list with no error skips filtering and also ends in the empty-result branch.
        List arrayList = null;
        if (list != null) {
            arrayList = new ArrayList();
            for (Object value : list) {
                OfferCRMPropz item = (OfferCRMPropz) value;
                PropertiesProduct properties = item.getProperties();
                if ((properties == null ? null : properties.getProductIdInclusion()) != null) {
                    PropertiesProduct properties2 = item.getProperties();
                    if (!g2.a.a(properties2 == null ? null : properties2.getProductIdInclusion(), "")) {
                        arrayList.add(value);
                    }
                }
            }
        }
        String joinToString;
        if (arrayList != null) {
            CharSequence separator = ",";
            je.l_2 selector = InclusionIdSelector.instance;
            joinToString = ae.i_2.J(arrayList, separator, null, null, 0, null, selector, 30);
        } else {
            joinToString = "";
        }
        if (joinToString.length() > 0) {
            CrmOfferService.fetchOffersBySku(CrmOfferService.instance, joinToString, new OfferCrmMapper(list, callback));
        } else {
            // With no inclusion ids, the callback receives ae.k_2.p and a null error rather than
            // (null, null).
            callback.h(ae.k_2.p, null);
        }
        return zd.n_2.a;
    }
}
