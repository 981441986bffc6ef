package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * A callback to handle errors for schedule requests.
 */
public final class ScheduleErrorCallback extends Lambda implements Function1 {
    public final Function4<Integer, Integer, String, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        FuelError it = (FuelError) o;
        // The three schedule values are null on failure; only the fourth slot carries the error
        // message.
        callback.invoke(null, null, null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    /**
     * @param callback The main callback to execute on error.
     */
    public ScheduleErrorCallback(Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function4<Integer, Integer, String, String, Unit>) callback;
    }
}
