package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * Both handlers share this callback taking a Mix list and a String.
 */
public final class MixListCallback2 extends ke.j_2 implements je.q_2 {
    public final je.p<List<Mix>, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        // i.b.j always runs first, then i.b.e, both with the same result object.
        i.b.j(result, new MixJsonSafeHandler(this.callback));
        i.b.e(result, new MixErrorHandler(this.callback));
        return zd.n_2.a;
    }

    public MixListCallback2(je.p<? super List<Mix>, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.p<List<Mix>, String, zd.n_2>) callback;
    }
}
