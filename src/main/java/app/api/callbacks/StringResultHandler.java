package app.api.callbacks;

/**
 * Both handlers built in e wrap this same one-argument String callback.
 */
public final class StringResultHandler extends ke.j_2 implements je.q_2 {
    public final je.l_2<String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        // The argument named error is cast to w4.a and used as the result; any other type throws
        // ClassCastException.
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.j(result, new SuccessNullStringDispatcher(this.callback));
        i.b.e(result, new ErrorStringNotifier(this.callback));
        return zd.n_2.a;
    }

    public StringResultHandler(je.l_2<? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.l_2<String, zd.n_2>) callback;
    }
}
