package app.api.callbacks;

/**
 * Response handler that forwards the success or failure of a request to a callback taking a String.
 */
public final class ResponseHandlerStringSixth extends ke.j_2 implements je.q_2 {
    public final je.l_2<String, zd.n_2> callback;

    public ResponseHandlerStringSixth(je.l_2<? super String, zd.n_2> function1) {
        super(3);
        this.callback = (je.l_2<String, zd.n_2>) function1;
    }

    @Override
    public Object e(Object request, Object response, Object result) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) response;
        // Plain cast: a result of another type throws ClassCastException before either handler is
        // built.
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        // Both handlers receive the same callback reference.
        i.b.j(httpError, new JsonDoneHandler(this.callback));
        i.b.e(httpError, new ErrorTextCallback(this.callback));
        return zd.n_2.a;
    }
}
