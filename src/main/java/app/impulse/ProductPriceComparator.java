/*
 * Orders Mix objects by their thumb product's price as Double. Non-Mix arguments throw
 * ClassCastException. A missing thumb product or price counts as null, which compareValues sorts
 * before any price; two nulls compare equal.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

public final class ProductPriceComparator<T> implements Comparator<T> {
   public final int compare(T a, T b) {
      Double secondPrice = null;
      Product thumbProduct = ((Mix)a).getThumbProduct();
      Double firstPrice;
      if (thumbProduct != null) {
         firstPrice = thumbProduct.getPrice();
      } else {
         firstPrice = null;
      }

      thumbProduct = ((Mix)b).getThumbProduct();
      if (thumbProduct != null) {
         secondPrice = thumbProduct.getPrice();
      }


      return kotlin.comparisons.ComparisonsKt.compareValues(firstPrice, secondPrice);
   }
}
