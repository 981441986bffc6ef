/*
 * Hands the localized message of a Fuel request failure to a one-String callback; the message may
 * be null.
 */
package api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

/**
 * Raw generic types make invoke accept Object, so a wrong argument type is caught only by the
 * cast.
 */
public final class ErrorMessageStringCallbackC extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ErrorMessageStringCallbackC(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        // Null input throws here and the callback is skipped.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
