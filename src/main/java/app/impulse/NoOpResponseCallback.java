/*
 * Three-argument callback that ignores its arguments and returns Unit. EmptySearchEvent passes the
 * shared INSTANCE as the handler for its POST reply, so that reply is discarded.
 */
package app.impulse;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpResponseCallback extends Lambda implements Function3 {
    public static final NoOpResponseCallback INSTANCE = new NoOpResponseCallback();

    public NoOpResponseCallback() {
        super(3);
    }

    // The response is ignored.
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return Unit.INSTANCE;
    }
}
