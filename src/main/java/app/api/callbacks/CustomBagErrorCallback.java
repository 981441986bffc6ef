package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.CustomBag;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A callback to handle API errors for custom bag requests.
 */
public final class CustomBagErrorCallback extends Lambda implements Function1 {
    public final Function2<List<CustomBag>, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        FuelError it = (FuelError) o;
        // A null list marks the failure; the message comes from the request error.
        callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    /**
     * @param callback The main callback to execute on error.
     */
    public CustomBagErrorCallback(Function2<? super List<CustomBag>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<CustomBag>, String, Unit>) (Function2) callback;
    }
}
