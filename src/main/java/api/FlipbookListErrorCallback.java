/*
 * Adapts a Fuel request failure into the two-argument Flipbook-list callback. The list slot is
 * null rather than empty. The String slot carries the failure's localized message, which may be
 * null.
 */
package api;

import com.caltanor.core.model.Flipbook;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class FlipbookListErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<List<Flipbook>, String, Unit> callback;

    public FlipbookListErrorCallback(Function2<? super List<Flipbook>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        // A null failure throws here before the callback runs.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
