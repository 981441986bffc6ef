/*
 * Reports whether an int array holds a value, scanning until the first match; an empty array gives
 * false.
 */
package app.impulse;

public final class IntArrayUtils {
   public static final boolean contains(int[] values, int value) {
      boolean found = false;
      for (int element : values) {
         if (element == value) {
            found = true;
            break;
         }
      }
      return found;
   }
}
