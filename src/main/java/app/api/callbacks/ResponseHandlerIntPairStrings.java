package app.api.callbacks;

/**
 * Response handler that forwards the success or failure of a request to a callback taking two Integers and two Strings.
 */
public final class ResponseHandlerIntPairStrings extends ke.j_2 implements je.q_2 {
    public final je.r_2<Integer, Integer, String, String, zd.n_2> callback;

    public ResponseHandlerIntPairStrings(je.r_2<? super Integer, ? super Integer, ? super String, ? super String, zd.n_2> function4) {
        super(3);
        // Unchecked cast; none of the four parameters is verified at runtime.
        this.callback = (je.r_2<Integer, Integer, String, String, zd.n_2>) function4;
    }

    @Override
    public Object e(Object request, Object response, Object result) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) response;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        // The two Integer and two String parameters share types pairwise, so the compiler cannot
        // catch either pair being swapped.
        i.b.j(httpError, new WeekdayScheduleCallback(this.callback));
        i.b.e(httpError, new ScheduleErrorCallback(this.callback));
        return zd.n_2.a;
    }
}
