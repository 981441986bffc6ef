/*
 * Adapts a one-argument success handler to the two-argument callback. The caller gets the already
 * converted response in the first slot and null in the error slot.
 */
package api;

import com.caltanor.core.api.responses.CaptureUpResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the capture-up response, already converted by CaptureUpResponseConverter, with a null
 * error.
 */
public final class CaptureUpResponseCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<CaptureUpResponse, String, Unit> callback;

    public CaptureUpResponseCallback(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(1);
        // The double cast only drops the wildcard bounds. The same function object is stored, not
        // a copy.
        this.callback = (Function2<CaptureUpResponse, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(Object response) {
        // A result of any other type throws ClassCastException before the callback runs.
        this.callback.invoke((CaptureUpResponse) response, null);
        return Unit.INSTANCE;
    }
}
