package app.api.callbacks;

/**
 * Both handlers built in e share this one-argument String callback.
 */
public final class TextCallback2 extends ke.j_2 implements je.q_2 {
    public final je.l_2<String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.j(result, new JsonSyncedHandler(this.callback));
        // The handler given to i.b.e is PrivacyPolicyAcceptCallback, wrapping the same callback.
        i.b.e(result, new PrivacyPolicyAcceptCallback(this.callback));
        return zd.n_2.a;
    }

    public TextCallback2(je.l_2<? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.l_2<String, zd.n_2>) callback;
    }
}
