package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * Differs from MixListAction only in its handler pair. It uses MixJsonHandler with
 * MixListErrorHandler instead of MixListJsonHandler with MixErrorHandler.
 */
public final class MixListRetryAction
extends ke.j_2
implements je.q_2 {
    public final je.p<List<Mix>, String, zd.n_2> onResult;

    public MixListRetryAction(je.p<? super List<Mix>, ? super String, zd.n_2> function2) {
        super(3);
        this.onResult = (je.p<List<Mix>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object e(Object request, Object info, Object result) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) info;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        // Both handlers get the same onResult.
        i.b.j(httpError, new MixJsonHandler(this.onResult));
        i.b.e(httpError, new MixListErrorHandler(this.onResult));
        return zd.n_2.a;
    }
}
