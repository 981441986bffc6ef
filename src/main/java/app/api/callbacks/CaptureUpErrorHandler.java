/*
 * Handles a failed request by calling the stored two-argument callback with a null
 * CaptureUpResponse and the FuelError's localized message, so the caller learns of the failure
 * only through the second argument.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;

public final class CaptureUpErrorHandler
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<CaptureUpResponse, String, kotlin.Unit> onResult;

    public CaptureUpErrorHandler(kotlin.jvm.functions.Function2<? super CaptureUpResponse, ? super String, kotlin.Unit> function2) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function2<CaptureUpResponse, String, kotlin.Unit>) function2;
    }

    @Override
    public Object invoke(Object error) {
        Exception networkException = (com.github.kittinunf.fuel.core.FuelError) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkException, "it");
        // getLocalizedMessage may return null, and then both arguments reach onResult as null.
        this.onResult.invoke(null, networkException.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
