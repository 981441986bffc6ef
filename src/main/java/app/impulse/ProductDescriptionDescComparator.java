package app.impulse;

import java.util.Comparator;

/**
 * Orders mixes by the description of their thumb product, from Z to A (the reverse of
 * ProductDescriptionComparator). Both elements must be Mix.
 */
public final class ProductDescriptionDescComparator<T> implements Comparator<T> {
   private final ProductDescriptionComparator<T> ascending = new ProductDescriptionComparator<>();

   @Override
   public final int compare(T a, T b) {
      return ascending.compare(b, a);
   }
}
