package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A callback that propagates the error message of a {@link FuelError} to a main
 * callback intended only for error messages.
 */
public final class ErrorMessageCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        FuelError it = (FuelError) o;
        // Only the localized message of the request error is passed on.
        callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    /**
     * @param callback The callback that will actually be called on error, with the error message.
     */
    public ErrorMessageCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }
}
