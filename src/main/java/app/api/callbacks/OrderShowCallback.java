package app.api.callbacks;

import com.caltanor.core.model.OrderShowResponse;

public final class OrderShowCallback extends ke.j_2 implements je.q_2 {
    public final je.p<OrderShowResponse, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        // Despite their names, these hold the second and third arguments unchanged; the third is
        // the result given to both handlers.
        p4.b0_2 httpErrorInfo = (p4.b0_2) response;
        w4.a errorResult = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(errorResult, "result");
        // Runs before i.b.e, with the same result object.
        i.b.j(errorResult, new OrderShowSuccessHandler(this.callback));
        i.b.e(errorResult, new OrderShowErrorHandler(this.callback));
        return zd.n_2.a;
    }

    public OrderShowCallback(je.p<? super OrderShowResponse, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.p<OrderShowResponse, String, zd.n_2>) callback;
    }
}
