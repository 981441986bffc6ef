package api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch of the chat creation request: no id, only the error's localized message.
 */
public final class IdErrorAction extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final Function2<Integer, String, Unit> callback;

    public IdErrorAction(Function2<? super Integer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(Exception error) {
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
