/*
 * Routes a delivery-tax response to TaxRoundTripHandler on success or to ErrorTaxDefaultHandler on
 * failure. Both handlers get the same three-slot callback of two Double values and a message. The
 * request and response are only null-checked.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Response handler of the full-address delivery tax request: the tax and the round-trip tax on
 * success, zeros and the error message on failure.
 */
public final class LocationCallback extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {
    /**
     * The Double slots are boxed, so they can hold null; what each handler passes is up to that
     * handler.
     */
    public final Function3<Double, Double, String, Unit> callback;

    @SuppressWarnings("unchecked")
    public LocationCallback(Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function3<Double, Double, String, Unit>) (Function3) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Request request, Response response, Result<?, ?> result) {
        // A null argument throws here, before either handler runs.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultKt.success(result, new TaxRoundTripHandler(callback));
        ResultKt.failure(result, new ErrorTaxDefaultHandler(callback));
        return Unit.INSTANCE;
    }
}
