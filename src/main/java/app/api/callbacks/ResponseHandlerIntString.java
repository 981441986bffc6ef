package app.api.callbacks;

/**
 * Response handler that forwards the success or failure of a request to a callback taking an Integer and a String.
 */
public final class ResponseHandlerIntString extends ke.j_2 implements je.q_2 {
    public final je.p<Integer, String, zd.n_2> callback;

    public ResponseHandlerIntString(je.p<? super Integer, ? super String, zd.n_2> function2) {
        super(3);
        // Unchecked cast from the wildcard type; no runtime check verifies the Integer and String
        // parameters.
        this.callback = (je.p<Integer, String, zd.n_2>) function2;
    }

    @Override
    public Object e(Object request, Object response, Object result) {
        // Plain casts: a wrongly typed argument throws ClassCastException before any handler sees
        // the callback.
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) response;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        i.b.j(httpError, new ChatIdParser(this.callback));
        i.b.e(httpError, new MixAdapter(this.callback));
        return zd.n_2.a;
    }
}
