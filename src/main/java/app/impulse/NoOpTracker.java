/*
 * Untyped three-argument callback that does nothing and returns Unit, shared through its INSTANCE.
 */
package app.impulse;

public final class NoOpTracker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   public static final NoOpTracker INSTANCE = new NoOpTracker();

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      return kotlin.Unit.INSTANCE;
   }

   public NoOpTracker() {
      super(3);
   }
}
