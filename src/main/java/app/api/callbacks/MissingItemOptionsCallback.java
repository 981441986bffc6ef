package app.api.callbacks;

import com.caltanor.core.model.MissingItemOption;

import java.util.List;

/**
 * Both handlers receive this callback, which takes a MissingItemOption list and a String.
 */
public final class MissingItemOptionsCallback extends ke.j_2 implements je.q_2 {
    public final je.p<List<MissingItemOption>, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        // i.b.j always runs before i.b.e here, and both are passed the same result.
        i.b.j(result, new MissingItemOptionJsonHandler(this.callback));
        i.b.e(result, new MissingItemOptionErrorHandler(this.callback));
        return zd.n_2.a;
    }

    /**
     * Callers may pass a callback with wider parameter types; it is stored under the narrower
     * declared type.
     */
    public MissingItemOptionsCallback(je.p<? super List<MissingItemOption>, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.p<List<MissingItemOption>, String, zd.n_2>) callback;
    }
}
