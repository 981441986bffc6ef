/*
 * Combines loaded CRM offers with product details and reports the priced ones. It is called with a
 * details list and an error. On error it forwards only the message. Otherwise it attaches to each
 * offer the first detail whose sku id equals the offer's product id, keeps offers whose first
 * product's final price exceeds 0.001, and wraps each kept offer in an OfferCRM. The offers list
 * is captured at construction, and its elements are modified in place.
 */
package crm;

import com.caltanor.core.model.ProductDetailsPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferCrmMapper extends Lambda implements Function2 {
    /**
     * Offers from the earlier request; null makes the callback receive a null list with no error.
     */
    public final List<OfferCRMPropz> $offers;
    public final Function2<List<OfferCRM>, String, Unit> $callback;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Iterable details = (List) obj;
        String errorMessage = (String) obj2;
        if (errorMessage == null) {
            Iterable<OfferCRMPropz> iterable = $offers;
            ArrayList<OfferCRMPropz> arrayList = null;
            if (iterable != null) {
                // Capacity hint is the collection size, or 10 for an iterable that is not a
                // collection.
                ArrayList<OfferCRMPropz> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (OfferCRMPropz offer : iterable) {
                    Object obj3 = null;
                    if (details != null) {
                        Iterator it = details.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                // Intrinsics.areEqual is null-safe, so an offer with no product id
                                // matches a detail with no sku id. The search is linear, costing
                                // offers times details comparisons.
                                if (Intrinsics.areEqual(((ProductDetailsPropz) next).getSkuId(), offer.getProductId())) {
                                    obj3 = next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // Sets null when no detail matches or details is null, replacing any details
                    // set earlier on the same offer object.
                    offer.setDetails((ProductDetailsPropz) obj3);
                    arrayList2.add(offer);
                }
                arrayList = arrayList2;
            }
            List<OfferCRM> list = null;
            if (arrayList != null) {
                ArrayList<OfferCRMPropz> pricedOffers = new ArrayList<>();
                Iterator<OfferCRMPropz> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    OfferCRMPropz next = iterator.next();
                    OfferProduct offerProduct1 = next.getOfferProduct1();
                    // An offer without offerProduct1 counts as price 0 and is dropped, as is any
                    // price at or below 0.001. Example: prices 10.0, 0.0 and 0.0005 keep only the
                    // first.
                    if ((offerProduct1 != null ? offerProduct1.getFinalPrice() : 0.0d) > 0.001d) {
                        pricedOffers.add(next);
                    }
                }
                ArrayList<OfferCRM> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pricedOffers, 10));
                Iterator<OfferCRMPropz> it2 = pricedOffers.iterator();
                while (it2.hasNext()) {
                    // The second argument is true for every offer built here.
                    arrayList3.add(new OfferCRM(it2.next(), true));
                }
                list = arrayList3;
            }
            $callback.invoke(list, null);
        } else {
            // Details are ignored when an error arrives.
            $callback.invoke(null, errorMessage);
        }
        return Unit.INSTANCE;
    }

    public OfferCrmMapper(List<OfferCRMPropz> offers, Function2<? super List<OfferCRM>, ? super String, Unit> callback) {
        super(2);
        this.$offers = offers;
        this.$callback = (Function2<List<OfferCRM>, String, Unit>) (Function2) callback;
    }
}
