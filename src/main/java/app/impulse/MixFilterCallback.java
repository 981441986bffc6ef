/*
 * Handles the reply of a mix fetch given as (mixes, error). On success it strips the given product
 * ids from every mix of the currently selected section, editing those Mix objects in place. It
 * then stores in section 0 the fetched mixes followed by the stripped ones, and reports that list
 * with a null error. On error it reports the cached mixes with a fixed error text instead.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MixFilterCallback extends Lambda implements Function2 {
    /**
     * Passed back unchanged, and only when the fetch fails.
     */
    public final List<Mix> $cachedMixes;
    public final int[] $excludedProductIds;
    public final Function2<List<Mix>, String, Unit> $onMixesLoaded;

    public MixFilterCallback(Function2<? super List<Mix>, ? super String, Unit> function2, List<Mix> list, int[] iArr) {
        super(2);
        this.$onMixesLoaded = (Function2<List<Mix>, String, Unit>) (Function2) function2;
        this.$cachedMixes = list;
        this.$excludedProductIds = iArr;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        List mixes = (List) o;
        String str = (String) o1;
        if (str == null) {
            // Removes the excluded products from the current mixes.
            Iterable currentMixes = MixRepository.INSTANCE.getCurrentMixes();
            int[] excludedIds = this.$excludedProductIds;
            Collection filteredMixes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentMixes, 10));
            for (Mix mix : (Iterable<Mix>) currentMixes) {
                Collection keptProducts = new ArrayList();
                for (Object product : mix.getProducts()) {
                    int id = ((Product) product).getProductId();
                    // Linear search of the excluded ids: i ends as the matching position, or -1
                    // when nothing matches, and only unmatched products are kept. Example:
                    // excluded [5, 9] and products 3, 5, 7 leave 3 and 7.
                    int length = excludedIds.length;
                    int i = 0;
                    while (true) {
                        if (i < length) {
                            if (id == excludedIds[i]) {
                                break;
                            }
                            i++;
                        } else {
                            i = -1;
                            break;
                        }
                    }
                    if (!(i >= 0)) {
                        keptProducts.add(product);
                    }
                }
                mix.setProducts((List) keptProducts);
                filteredMixes.add(mix);
            }
            List<Mix> list = MixRepository.mixesBySection.get(0);
            // toMutableList copies the stored list, so clearing the copy does not touch
            // filteredMixes even when the selected section is 0. The old section 0 contents are
            // dropped.
            List list2 = list != null ? kotlin.collections.CollectionsKt.toMutableList(list) : null;
            if (list2 != null) {
                list2.clear();
            }
            if (list2 != null) {
                list2.addAll(mixes);
            }
            if (list2 != null) {
                list2.addAll(filteredMixes);
            }
            // With no section 0 entry, an empty list is stored and reported, and the fetched mixes
            // are not kept.
            if (list2 == null) {
                list2 = (List) EmptyList.INSTANCE;
            }
            MixRepository.mixesBySection.put(0, list2);
            this.$onMixesLoaded.invoke(list2, null);
            return Unit.INSTANCE;
        }
        this.$onMixesLoaded.invoke(this.$cachedMixes, "Acme Error");
        return Unit.INSTANCE;
    }
}
