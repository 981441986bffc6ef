package api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success branch of the list-reminder save: the body is not read and the completion gets a null
 * error.
 */
public final class ClearErrorAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<String, Unit> callback;

    public ClearErrorAction(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) (Function1) function1;
    }

    @Override
    public Unit invoke(Object result) {
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
