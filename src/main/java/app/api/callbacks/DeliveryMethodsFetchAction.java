package app.api.callbacks;

import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

public final class DeliveryMethodsFetchAction
extends ke.j_2
implements je.q_2 {
    public final je.p<List<DeliveryMethod>, String, zd.n_2> onResult;

    public DeliveryMethodsFetchAction(je.p<? super List<DeliveryMethod>, ? super String, zd.n_2> function2) {
        super(3);
        this.onResult = (je.p<List<DeliveryMethod>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object e(Object request, Object info, Object result) {
        // A request, info or result of the wrong type throws ClassCastException here, before the
        // handlers are created.
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) info;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        // Both handlers share onResult, so the caller's callback is reached through either one.
        i.b.j(httpError, new DeliveryMethodsJsonHandler(this.onResult));
        i.b.e(httpError, new DeliveryMethodsErrorHandler(this.onResult));
        return zd.n_2.a;
    }
}
