/*
 * Orders Mix objects by their thumb product's description, using String's natural, case-sensitive
 * order. Arguments that aren't Mix throw ClassCastException. A missing thumb product or
 * description counts as null, and compareValues sorts nulls first and treats two nulls as equal.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

public final class ProductDescriptionComparator<T> implements Comparator<T> {
   public final int compare(T a, T b) {
      String secondDescription = null;
      Product thumbProduct = ((Mix)a).getThumbProduct();
      String firstDescription;
      if (thumbProduct != null) {
         firstDescription = thumbProduct.getDescription();
      } else {
         firstDescription = null;
      }

      thumbProduct = ((Mix)b).getThumbProduct();
      if (thumbProduct != null) {
         secondDescription = thumbProduct.getDescription();
      }


      return kotlin.comparisons.ComparisonsKt.compareValues(firstDescription, secondDescription);
   }
}
