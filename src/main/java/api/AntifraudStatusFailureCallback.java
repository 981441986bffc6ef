/*
 * Adapts a Fuel request failure into a three-argument result callback. The first two slots are
 * always null on this path. The third slot carries the error's localized message, which may itself
 * be null because Throwable allows it.
 */
package api;

import com.caltanor.core.enums.AntifraudStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class AntifraudStatusFailureCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudStatusFailureCallback(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3) {
        // Arity 1 tells the Kotlin function machinery that invoke takes exactly one argument, the
        // failure.
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) function3;
    }

    @Override
    public Unit invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        // A null failure throws here, before the callback can run.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
