package app.impulse;

/**
 * Ignores all three arguments; used where a callback is required but no action is taken.
 */
public final class NoOpResultLogger extends ke.j_2 implements je.q_2 {
   public static final NoOpResultLogger INSTANCE = new NoOpResultLogger();

   @Override
   public Object e(Object p1, Object p2, Object p3) {
      return zd.n_2.a;
   }

   public NoOpResultLogger() {
      super(3);
   }
}
