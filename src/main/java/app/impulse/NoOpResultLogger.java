/*
 * Untyped three-argument callback that ignores its arguments; CartViewTracker passes it so the
 * tracking response is discarded.
 */
package app.impulse;

public final class NoOpResultLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   public static final NoOpResultLogger INSTANCE = new NoOpResultLogger();

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      return kotlin.Unit.INSTANCE;
   }

   public NoOpResultLogger() {
      super(3);
   }
}
