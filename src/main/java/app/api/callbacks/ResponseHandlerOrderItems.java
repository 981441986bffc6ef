package app.api.callbacks;

import com.caltanor.core.orders.model.OrderItem;
import java.util.List;

/**
 * Response handler that invokes callback with list of order items or error message.
 */
public final class ResponseHandlerOrderItems extends ke.j_2 implements je.q_2 {
    public final je.p<List<OrderItem>, String, zd.n_2> callback;

    public ResponseHandlerOrderItems(je.p<? super List<OrderItem>, ? super String, zd.n_2> function2) {
        super(3);
        // The cast goes through raw je.p and is unchecked; the list element type is never verified
        // at runtime.
        this.callback = (je.p<List<OrderItem>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object e(Object request, Object response, Object result) {
        // Arguments of other types fail here with ClassCastException, before either handler is
        // created.
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) response;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        i.b.j(httpError, new OrderItemsParser(this.callback));
        i.b.e(httpError, new OrderItemsFailure(this.callback));
        return zd.n_2.a;
    }
}
