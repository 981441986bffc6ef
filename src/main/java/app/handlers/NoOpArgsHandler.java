package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared instance serves every caller needing a do-nothing callback.
 */
public final class NoOpArgsHandler extends Lambda implements Function3 {
   public static final NoOpArgsHandler instance = new NoOpArgsHandler();

   // Ignores the request, response and result it is given.
   @Override
   public Object invoke(Object request, Object response, Object result) {
      return Unit.INSTANCE;
   }

   public NoOpArgsHandler() {
      super(3);
   }
}
