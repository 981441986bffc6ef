package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class MixesCallback extends ke.j_2 implements je.q_2 {
    public final je.p<List<Mix>, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object result) {
        w4.a res = (w4.a) result;
        g2.a.h((p4.x_2) request, "<anonymous parameter 0>");
        g2.a.h((p4.b0_2) response, "<anonymous parameter 1>");
        g2.a.h(res, "result");
        i.b.j(res, new MixesResponseHandler(callback));
        i.b.e(res, new MixListFailure(callback));
        return zd.n_2.a;
    }

    public MixesCallback(je.p<? super List<Mix>, ? super String, zd.n_2> callback) {
        super(3);
        // The cast drops the wildcards so the stored callback can be called directly.
        this.callback = (je.p<List<Mix>, String, zd.n_2>) (je.p) callback;
    }
}
