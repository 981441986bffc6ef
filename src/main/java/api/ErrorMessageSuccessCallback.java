package api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success branch of a request whose callback only takes an error text: a null text means success.
 */
public final class ErrorMessageSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<String, Unit> callback;

    public ErrorMessageSuccessCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) (Function1) callback;
    }

    @Override
    public Unit invoke(Object result) {
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
