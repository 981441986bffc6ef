/*
 * Callback for a byte-array request that accepts the request, the response and the result and
 * ignores all three, returning Unit; callers can share its single INSTANCE.
 */
package app.impulse;

public final class NoOpEventLogger extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function3<com.github.kittinunf.fuel.core.Request, com.github.kittinunf.fuel.core.Response, com.github.kittinunf.result.Result<byte[], ? extends com.github.kittinunf.fuel.core.FuelError>, kotlin.Unit> {
   public static final NoOpEventLogger INSTANCE = new NoOpEventLogger();

   @Override
   public kotlin.Unit invoke(com.github.kittinunf.fuel.core.Request p1, com.github.kittinunf.fuel.core.Response p2, com.github.kittinunf.result.Result<byte[], ? extends com.github.kittinunf.fuel.core.FuelError> p3) {
      return kotlin.Unit.INSTANCE;
   }

   public NoOpEventLogger() {
      super(3);
   }
}
