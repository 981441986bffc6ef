package app.api.callbacks;

import com.caltanor.core.orders.model.Order;

import java.util.List;

/**
 * Three-argument callback. The third argument is handed to two handlers, and both report through
 * onResult.
 */
public final class OrdersFetchAction
extends ke.j_2
implements je.q_2 {
    public final je.p<List<Order>, String, zd.n_2> onResult;

    public OrdersFetchAction(je.p<? super List<Order>, ? super String, zd.n_2> function2) {
        super(3);
        this.onResult = (je.p<List<Order>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object e(Object request, Object info, Object result) {
        // Arguments arrive as Object. A wrong type throws ClassCastException here, before either
        // handler is created.
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) info;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        i.b.j(httpError, new OrderListJsonHandler(this.onResult));
        i.b.e(httpError, new OrderListErrorHandler(this.onResult));
        return zd.n_2.a;
    }
}
