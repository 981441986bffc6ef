package app.impulse;

import java.util.Comparator;

/**
 * Orders mixes by the price of their thumb product, highest first (the reverse of
 * ProductPriceComparator). Both elements must be Mix.
 */
public final class InvertedPriceComparator<T> implements Comparator<T> {
   private final ProductPriceComparator<T> ascending = new ProductPriceComparator<>();

   @Override
   public final int compare(T a, T b) {
      return ascending.compare(b, a);
   }
}
