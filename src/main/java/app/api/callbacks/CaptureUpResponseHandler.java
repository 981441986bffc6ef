/*
 * Delivers a successful CaptureUpResponse to the stored two-argument callback with null in the
 * error slot.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;

public final class CaptureUpResponseHandler
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<CaptureUpResponse, String, kotlin.Unit> onResult;

    public CaptureUpResponseHandler(kotlin.jvm.functions.Function2<? super CaptureUpResponse, ? super String, kotlin.Unit> function2) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function2<CaptureUpResponse, String, kotlin.Unit>) function2;
    }

    @Override
    public Object invoke(Object response) {
        // An argument that is not a CaptureUpResponse throws ClassCastException here, and a null
        // one fails the next check, so onResult never runs with a bad response.
        CaptureUpResponse captureUpResponse = (CaptureUpResponse) response;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(captureUpResponse, "it");
        this.onResult.invoke(captureUpResponse, null);
        return kotlin.Unit.INSTANCE;
    }
}
