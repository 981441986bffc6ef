package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

/**
 * Both handlers share this callback, which takes an OperatingDay list and a String.
 */
public final class OperatingDayListCallback extends ke.j_2 implements je.q_2 {
    public final je.p<List<OperatingDay>, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        // i.b.j always runs before i.b.e, and both are given the same result.
        i.b.j(result, new OperatingDaysHandler(this.callback));
        i.b.e(result, new OperatingDaysErrorHandler(this.callback));
        return zd.n_2.a;
    }

    public OperatingDayListCallback(je.p<? super List<OperatingDay>, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.p<List<OperatingDay>, String, zd.n_2>) callback;
    }
}
