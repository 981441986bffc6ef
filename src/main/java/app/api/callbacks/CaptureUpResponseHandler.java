package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;

public final class CaptureUpResponseHandler
extends ke.j_2
implements je.l_2 {
    public final je.p<CaptureUpResponse, String, zd.n_2> onResult;

    public CaptureUpResponseHandler(je.p<? super CaptureUpResponse, ? super String, zd.n_2> function2) {
        super(1);
        this.onResult = (je.p<CaptureUpResponse, String, zd.n_2>) function2;
    }

    @Override
    public Object j(Object response) {
        CaptureUpResponse captureUpResponse = (CaptureUpResponse) response;
        g2.a.h(captureUpResponse, "it");
        // The response is passed on unchanged, with null in the message slot.
        // CaptureUpErrorHandler uses the reverse arrangement.
        this.onResult.h(captureUpResponse, null);
        return zd.n_2.a;
    }
}
