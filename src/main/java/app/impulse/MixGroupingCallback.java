/*
 * Collects the products fetched for a list of app-exclusive offers, with one callback instance per
 * offer and that offer's position in $index. Each callback adds its product to the shared
 * $productsToFetch list when the fetch had no error and returned a product. The callback whose
 * index is the last position then wraps every product collected so far in its own Mix and reports
 * $target with a null error.
 */
package app.impulse;

import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MixGroupingCallback extends Lambda implements Function2 {
    public final Function2<List<Mix>, String, Unit> $onMixesLoaded;
    public final int $index;
    public final List<OfferCRM> $newAppExclusiveOffers;
    public final List<Product> $productsToFetch;
    public final List<Mix> $target;

    public MixGroupingCallback(List<Product> list, int i, List<OfferCRM> list2, Function2<? super List<Mix>, ? super String, Unit> function2, List<Mix> list3) {
        super(2);
        this.$productsToFetch = list;
        this.$index = i;
        this.$newAppExclusiveOffers = list2;
        this.$onMixesLoaded = (Function2<List<Mix>, String, Unit>) (Function2) function2;
        this.$target = list3;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Product product = (Product) o;
        if ((String) o1 == null && product != null) {
            this.$productsToFetch.add(product);
        }
        // The callback of the last offer builds one mix per fetched product.
        if (this.$index == this.$newAppExclusiveOffers.size() - 1) {
            List<Mix> mixes = this.$target;
            int nextIndex = 0;
            // Mix ids follow list order from 0. For example, three offers of which two returned
            // products give mixes 0 and 1, each holding one product.
            for (Product item : this.$productsToFetch) {
                int index = nextIndex;
                nextIndex++;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                mixes.add(new Mix(index, kotlin.collections.CollectionsKt.mutableListOf(new Product[]{item})));
            }
            this.$onMixesLoaded.invoke(this.$target, null);
        }
        return Unit.INSTANCE;
    }
}
