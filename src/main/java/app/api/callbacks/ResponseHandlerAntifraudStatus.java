package app.api.callbacks;

import com.caltanor.core.enums.AntifraudStatus;

/**
 * Response handler for antifraud status API calls.
 */
public final class ResponseHandlerAntifraudStatus extends ke.j_2 implements je.q_2 {
    public final je.q_2<AntifraudStatus, String, String, zd.n_2> callback;

    public ResponseHandlerAntifraudStatus(je.q_2<? super AntifraudStatus, ? super String, ? super String, zd.n_2> function3) {
        super(3);
        // Unchecked cast of a three-argument callback; generics are erased, so the AntifraudStatus
        // and String parameters are not verified here.
        this.callback = (je.q_2<AntifraudStatus, String, String, zd.n_2>) function3;
    }

    @Override
    public Object e(Object request, Object response, Object result) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) response;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        // Both handlers get the same three-argument callback.
        i.b.j(httpError, new AntifraudStatusParser(this.callback));
        i.b.e(httpError, new AntifraudStatusFailure(this.callback));
        return zd.n_2.a;
    }
}
