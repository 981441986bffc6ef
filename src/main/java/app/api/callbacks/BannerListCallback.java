package app.api.callbacks;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

/**
 * Each call to e makes two new handlers around this callback, which takes a Banner list and a
 * String.
 */
public final class BannerListCallback extends ke.j_2 implements je.q_2 {
    public final je.p<List<Banner>, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        // Invoked before i.b.e with the same result.
        i.b.j(result, new BannersHandler(this.callback));
        i.b.e(result, new BannersErrorHandler(this.callback));
        return zd.n_2.a;
    }

    public BannerListCallback(je.p<? super List<Banner>, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.p<List<Banner>, String, zd.n_2>) callback;
    }
}
