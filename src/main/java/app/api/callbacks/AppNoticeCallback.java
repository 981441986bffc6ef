package app.api.callbacks;

import com.caltanor.core.model.AppNotice;

/**
 * Each call to e creates two new handlers that share this callback.
 */
public final class AppNoticeCallback extends ke.j_2 implements je.q_2 {
    public final je.p<AppNotice, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        // i.b.j is always invoked before i.b.e, and both get the same result object.
        i.b.j(result, new AppNoticeHandler(this.callback));
        i.b.e(result, new AppNoticeErrorHandler(this.callback));
        return zd.n_2.a;
    }

    public AppNoticeCallback(je.p<? super AppNotice, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.p<AppNotice, String, zd.n_2>) callback;
    }
}
