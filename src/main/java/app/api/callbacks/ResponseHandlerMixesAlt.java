package app.api.callbacks;

import com.caltanor.core.products.model.Mix;
import java.util.List;

/**
 * Response handler that forwards the success or failure of a request to a callback taking mixes and a String.
 */
public final class ResponseHandlerMixesAlt extends ke.j_2 implements je.q_2 {
    public final je.p<List<Mix>, String, zd.n_2> callback;

    public ResponseHandlerMixesAlt(je.p<? super List<Mix>, ? super String, zd.n_2> function2) {
        super(3);
        // Unchecked cast through raw je.p; the Mix element type is not verified at runtime.
        this.callback = (je.p<List<Mix>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object e(Object request, Object response, Object result) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) response;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        // Both handlers share this callback reference; the request and response arguments are
        // passed to neither.
        i.b.j(httpError, new MixesParser2(this.callback));
        i.b.e(httpError, new MixesErrorHandler(this.callback));
        return zd.n_2.a;
    }
}
