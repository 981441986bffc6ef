package app.api.callbacks;

import com.caltanor.core.model.PaymentTypeGroup;
import java.util.List;

/**
 * Response handler that forwards the success or failure of a request to a callback taking two payment type group lists and a String.
 */
public final class ResponseHandlerPaymentTypeGroups extends ke.j_2 implements je.q_2 {
    public final je.q_2<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, zd.n_2> $callback;

    public ResponseHandlerPaymentTypeGroups(je.q_2<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, zd.n_2> function3) {
        super(3);
        // Unchecked cast through raw je.q_2; element types of both lists go unverified at runtime.
        this.$callback = (je.q_2<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, zd.n_2>) (je.q_2) function3;
    }

    @Override
    public Object e(Object request, Object response, Object result) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) response;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        // Both list parameters have the same element type, so the compiler cannot catch the two
        // lists being passed in swapped order.
        i.b.j(httpError, new PaymentTypeGroupsParser(this.$callback));
        i.b.e(httpError, new PaymentTypeGroupErrorHandler(this.$callback));
        return zd.n_2.a;
    }
}
