package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;

public final class CaptureUpErrorHandler
extends ke.j_2
implements je.l_2 {
    public final je.p<CaptureUpResponse, String, zd.n_2> onResult;

    public CaptureUpErrorHandler(je.p<? super CaptureUpResponse, ? super String, zd.n_2> function2) {
        super(1);
        this.onResult = (je.p<CaptureUpResponse, String, zd.n_2>) function2;
    }

    @Override
    public Object j(Object error) {
        Exception networkException = (p4.p) error;
        g2.a.h(networkException, "it");
        // There is no response on failure. Null fills the first slot, and the localized message,
        // which may be null, fills the second.
        this.onResult.h(null, networkException.getLocalizedMessage());
        return zd.n_2.a;
    }
}
