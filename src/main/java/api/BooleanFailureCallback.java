package api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A failed request reports false to the callback; the error itself is not passed on.
 */
public final class BooleanFailureCallback extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final Function1<Boolean, Unit> callback;

    public BooleanFailureCallback(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) (Function1) callback;
    }

    @Override
    public Unit invoke(Exception error) {
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
