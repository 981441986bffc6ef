package app.api.callbacks;

/**
 * Response handler that forwards the success or failure of a request to a callback taking an Integer and a String.
 */
public final class ResponseHandlerIntStringAlt extends ke.j_2 implements je.q_2 {
    public final je.p<Integer, String, zd.n_2> callback;

    public ResponseHandlerIntStringAlt(je.p<? super Integer, ? super String, zd.n_2> function2) {
        super(3);
        // Unchecked cast; erased generics mean no check of the Integer and String parameters
        // happens at this point.
        this.callback = (je.p<Integer, String, zd.n_2>) function2;
    }

    @Override
    public Object e(Object request, Object response, Object result) {
        // Casts: other argument types throw ClassCastException before any handler exists.
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) response;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        i.b.j(httpError, new HomeRecommendationsParams(this.callback));
        i.b.e(httpError, new ErrorCodeReporter(this.callback));
        return zd.n_2.a;
    }
}
