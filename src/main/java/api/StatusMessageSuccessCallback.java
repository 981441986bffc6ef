package api;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success branch of the arrival notice: the callback gets a null error.
 */
public final class StatusMessageSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<String, Unit> callback;

    public StatusMessageSuccessCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Unit invoke(Object result) {
        FuelJson it = (FuelJson) result;
        Intrinsics.checkNotNullParameter(it, "it");
        // The body is not read; a null message means success.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
