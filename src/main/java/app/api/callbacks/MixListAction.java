package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class MixListAction
extends ke.j_2
implements je.q_2 {
    /**
     * Set through an unchecked raw cast that drops the wildcards, so the compiler no longer checks
     * what is passed to it.
     */
    public final je.p<List<Mix>, String, zd.n_2> onResult;

    public MixListAction(je.p<? super List<Mix>, ? super String, zd.n_2> function2) {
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
        i.b.j(httpError, new MixListJsonHandler(this.onResult));
        i.b.e(httpError, new MixErrorHandler(this.onResult));
        return zd.n_2.a;
    }
}
