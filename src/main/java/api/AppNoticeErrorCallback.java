/*
 * Adapts a Fuel request failure into the two-argument AppNotice callback. The notice slot is
 * always null. The String slot carries the failure's localized message, which can be null if the
 * error has no message.
 */
package api;

import com.caltanor.core.model.AppNotice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class AppNoticeErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<AppNotice, String, Unit> callback;

    public AppNoticeErrorCallback(Function2<? super AppNotice, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<AppNotice, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        // Throws on a null failure, so the callback is skipped entirely rather than called with no
        // information.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
