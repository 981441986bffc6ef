/*
 * Forwards a successfully received AppNotice to a two-argument callback and passes null in the
 * String slot.
 */
package api;

import com.caltanor.core.model.AppNotice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppNoticeCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<AppNotice, String, Unit> callback;

    public AppNoticeCallback(Function2<? super AppNotice, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<AppNotice, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Object obj) {
        AppNotice appNotice = (AppNotice) obj;
        // A null notice throws here, so from this path the callback never gets a null first
        // argument.
        Intrinsics.checkNotNullParameter(appNotice, "it");
        // Null in the second slot is the only difference from the failure path, which fills it
        // instead.
        this.callback.invoke(appNotice, null);
        return Unit.INSTANCE;
    }
}
