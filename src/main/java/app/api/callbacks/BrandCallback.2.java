package app.api.callbacks;

import com.caltanor.core.model.brand.Brand;

/**
 * Both handlers made in e share this callback, which takes a Brand and a String.
 */
public final class BrandCallback extends ke.j_2 implements je.q_2 {
    public final je.p<Brand, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        // Runs before i.b.e, with the same result object.
        i.b.j(result, new BrandUpdateHandler(this.callback));
        i.b.e(result, new BrandFailure(this.callback));
        return zd.n_2.a;
    }

    public BrandCallback(je.p<? super Brand, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.p<Brand, String, zd.n_2>) callback;
    }
}
