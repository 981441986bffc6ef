package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

/**
 * The callback takes an OperatingDay list and two Strings; both handlers built in e share it.
 */
public final class OperatingDayPairCallback extends ke.j_2 implements je.q_2 {
    public final je.q_2<List<OperatingDay>, String, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.j(result, new OperatingDaysMessageHandler(this.callback));
        i.b.e(result, new OperatingDaysFailure(this.callback));
        return zd.n_2.a;
    }

    /**
     * A callback with wider parameter types is accepted and stored under the exact declared type.
     */
    public OperatingDayPairCallback(je.q_2<? super List<OperatingDay>, ? super String, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.q_2<List<OperatingDay>, String, String, zd.n_2>) callback;
    }
}
