package app.handlers;

/**
 * Takes the request, response and result arguments and only passes each to g2.a.h. It keeps no
 * state, so one shared instance serves.
 */
public final class RequireNonNullTripleTwo extends ke.j_2 implements je.q_2 {
    public static final RequireNonNullTripleTwo instance;

    static {
        RequireNonNullTripleTwo handler = new RequireNonNullTripleTwo();
        instance = handler;
    }

    public RequireNonNullTripleTwo() {
        super(3);
    }

    @Override
    public Object e(Object request, Object response, Object result) {
        p4.x_2 httpRequest = (p4.x_2)request;
        p4.b0_2 httpErrorInfo = (p4.b0_2)response;
        w4.a httpError = (w4.a)result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "<anonymous parameter 2>");
        return zd.n_2.a;
    }
}
