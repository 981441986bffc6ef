/*
 * Failure branch for StringResultHandler: it passes the Fuel error's localized message to the
 * string callback.
 */
package crm;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(networkException, "it");
        // Throwable.getLocalizedMessage may return null, in which case the callback gets null, the
        // same value the success path passes.
        this.$callback.invoke(networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public ErrorMessageHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }
}
