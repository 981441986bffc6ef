package api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success branch of the list-reminder save: the body is not read and the completion runs with no
 * arguments.
 */
public final class ClearErrorAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function0<Unit> callback;

    public ClearErrorAction(Function0<Unit> function0) {
        super(1);
        this.callback = function0;
    }

    @Override
    public Unit invoke(Object result) {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
