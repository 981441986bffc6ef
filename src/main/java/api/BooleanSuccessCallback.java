package api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A successful response means the request was accepted: the callback gets true. The body is not
 * read.
 */
public final class BooleanSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<Boolean, Unit> callback;

    public BooleanSuccessCallback(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) (Function1) callback;
    }

    @Override
    public Unit invoke(Object result) {
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
