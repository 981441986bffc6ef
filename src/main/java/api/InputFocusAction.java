/*
 * Maps a failed list-reminder save to the one-argument completion. ClearErrorAction is the success
 * counterpart and passes null.
 */
package api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch of the list-reminder save: the completion gets the error's localized message.
 */
public final class InputFocusAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<String, Unit> callback;

    public InputFocusAction(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) (Function1) function1;
    }

    @Override
    public Unit invoke(Object result) {
        // The message can itself be null, so a caller cannot tell such a failure from success by
        // the text alone.
        this.callback.invoke(((FuelError) result).getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
