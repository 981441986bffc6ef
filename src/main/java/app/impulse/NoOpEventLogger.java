package app.impulse;

/**
 * Ignores all three arguments; a shared instance that takes no action.
 */
public final class NoOpEventLogger extends ke.j_2 implements je.q_2 {
   public static final NoOpEventLogger INSTANCE = new NoOpEventLogger();

   @Override
   public Object e(Object p1, Object p2, Object p3) {
      return zd.n_2.a;
   }

   public NoOpEventLogger() {
      super(3);
   }
}
