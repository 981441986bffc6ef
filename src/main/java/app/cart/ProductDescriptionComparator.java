package app.cart;

import com.caltanor.core.products.model.Product;

import java.util.Comparator;

/**
 * Elements must be kotlin.Pair values whose first component is a Product; any other type fails the
 * cast.
 */
public final class ProductDescriptionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        String secondDescription = "";
        kotlin.Pair firstItem = (kotlin.Pair) first;
        String firstDescription = "";
        // Any exception while reading a description leaves that side as the empty string, so
        // sorting never stops on a bad item.
        try {
            firstDescription = ((Product) firstItem.getFirst()).getDescription();
        } catch (Exception e) {
            // compared as an empty description
        }
        kotlin.Pair secondItem = (kotlin.Pair) second;
        try {
            secondDescription = ((Product) secondItem.getFirst()).getDescription();
        } catch (Exception e) {
            // compared as an empty description
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(firstDescription, secondDescription);
    }
}
