package app.api.callbacks;

/**
 * Three-argument callback whose two handlers share a single-string onResult.
 */
public final class StringResultAction
extends ke.j_2
implements je.q_2 {
    public final je.l_2<String, zd.n_2> onResult;

    public StringResultAction(je.l_2<? super String, zd.n_2> function1) {
        super(3);
        this.onResult = (je.l_2<String, zd.n_2>) function1;
    }

    @Override
    public Object e(Object request, Object info, Object result) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) info;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        // Neither handler receives the request or info arguments. They get only the result and
        // onResult.
        i.b.j(httpError, new JsonFinishedHandler(this.onResult));
        i.b.e(httpError, new ErrorMessageForwarder2(this.onResult));
        return zd.n_2.a;
    }
}
