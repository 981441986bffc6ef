package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

/**
 * Both handlers receive this one callback taking a problem list and a String.
 */
public final class CartCheckingProblemsCallback extends ke.j_2 implements je.q_2 {
    public final je.p<List<CartCheckingProblem>, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        // All three casts run before g2.a.h, so a wrong argument type fails with
        // ClassCastException first.
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.j(result, new CartCheckingNullCallback(this.callback));
        i.b.e(result, new CartPricesErrorCallback(this.callback));
        return zd.n_2.a;
    }

    public CartCheckingProblemsCallback(je.p<? super List<CartCheckingProblem>, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.p<List<CartCheckingProblem>, String, zd.n_2>) callback;
    }
}
