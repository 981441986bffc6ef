package api;

import com.caltanor.core.api.responses.CaptureUpResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch of the capture-up request: no response, only the error's localized message
 * (which may be null).
 */
public final class DeliveryController extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final Function2<CaptureUpResponse, String, Unit> callback;

    public DeliveryController(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<CaptureUpResponse, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(Exception error) {
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
