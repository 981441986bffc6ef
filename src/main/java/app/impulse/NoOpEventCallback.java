/*
 * Three-argument callback that ignores its arguments and returns Unit. ImpulseFetchCallback passes
 * the shared INSTANCE as the handler for its click-URL requests.
 */
package app.impulse;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpEventCallback extends Lambda implements Function3 {
    public static final NoOpEventCallback INSTANCE = new NoOpEventCallback();

    public NoOpEventCallback() {
        super(3);
    }

    // The response is ignored.
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return Unit.INSTANCE;
    }
}
