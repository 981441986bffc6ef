package app.cart;

import com.caltanor.core.products.model.Product;

import java.util.Comparator;

/**
 * Elements must be zd.g_2 values whose first component is a Product; any other type fails the
 * cast.
 */
public final class ProductDescriptionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        String secondDescription = "";
        zd.g_2 firstItem = (zd.g_2) first;
        String firstDescription = "";
        // Any exception while reading a description leaves that side as the empty string, so
        // sorting never stops on a bad item.
        try {
            firstDescription = ((Product) firstItem.p).getDescription();
        } catch (Exception e) {
            // compared as an empty description
        }
        zd.g_2 secondItem = (zd.g_2) second;
        try {
            secondDescription = ((Product) secondItem.p).getDescription();
        } catch (Exception e) {
            // compared as an empty description
        }
        return p8.a.c(firstDescription, secondDescription);
    }
}
