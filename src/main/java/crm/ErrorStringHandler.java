/*
 * Converts a Fuel failure into its localized message and passes that to the string callback, the
 * same behavior as ErrorMessageHandler.
 */
package crm;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorStringHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(networkException, "it");
        // A null localized message reaches the callback as null, the same value the success
        // handlers in this package pass.
        this.$callback.invoke(networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public ErrorStringHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }
}
