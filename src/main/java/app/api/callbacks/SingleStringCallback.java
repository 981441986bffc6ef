package app.api.callbacks;

/**
 * Both handlers built in e share this one-argument String callback.
 */
public final class SingleStringCallback extends ke.j_2 implements je.q_2 {
    public final je.l_2<String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        // The third argument, named error, is used as the result given to both handlers.
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.j(result, new JsonCompleteHandler(this.callback));
        i.b.e(result, new ErrorTextForwarder(this.callback));
        return zd.n_2.a;
    }

    public SingleStringCallback(je.l_2<? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.l_2<String, zd.n_2>) callback;
    }
}
