package api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch of a request whose callback only takes an error text: passes the error's
 * localized message (which may be null).
 */
public final class ErrorMessageFailureCallback extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final Function1<String, Unit> callback;

    public ErrorMessageFailureCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) (Function1) callback;
    }

    @Override
    public Unit invoke(Exception error) {
        this.callback.invoke(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
