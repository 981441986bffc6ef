package app.api.callbacks;

/**
 * Response handler that notifies a callback without arguments on success or failure.
 */
public final class ResponseHandlerAction extends ke.j_2 implements je.q_2 {
    public final je.a<zd.n_2> callback;

    public ResponseHandlerAction(je.a<zd.n_2> function0) {
        super(3);
        // Stored without a cast, since the declared type already matches the field exactly.
        this.callback = function0;
    }

    @Override
    public Object e(Object request, Object response, Object result) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) response;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        // Both handlers receive the same callback; neither gets the request or response.
        i.b.j(httpError, new ByteArrayCompletionCallback(this.callback));
        i.b.e(httpError, new VoidErrorCallback(this.callback));
        return zd.n_2.a;
    }
}
