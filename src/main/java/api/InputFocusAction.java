package api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch of the list-reminder save: the completion takes no arguments, so it runs the same
 * as on success and the error is dropped.
 */
public final class InputFocusAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function0<Unit> callback;

    public InputFocusAction(Function0<Unit> function0) {
        super(1);
        this.callback = function0;
    }

    @Override
    public Unit invoke(Object result) {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
