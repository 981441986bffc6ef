/*
 * Passes the localized message of a Fuel request failure to a callback that takes one String.
 * Throwable allows that message to be null, so the callback may receive null.
 */
package api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageStringCallbackAlt extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<String, Unit> callback;

    public ErrorMessageStringCallbackAlt(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Unit invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        // A null failure throws before any message is read.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
