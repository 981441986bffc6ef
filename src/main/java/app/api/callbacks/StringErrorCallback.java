package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A callback that propagates the error message to another callback.
 */
public final class StringErrorCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        FuelError it = (FuelError) o;
        // Only the localized message is passed on; the error object itself is dropped.
        callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    /**
     * @param callback The callback to receive the error message.
     */
    public StringErrorCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }
}
