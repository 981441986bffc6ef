package app.api.callbacks;

import com.caltanor.core.model.Market;

/**
 * Each call to e builds two new handlers around this one callback, which takes a Market and a
 * String.
 */
public final class MarketNameCallback extends ke.j_2 implements je.q_2 {
    public final je.p<Market, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        // The third argument, not the second, is cast to w4.a and passed on as the result.
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.j(result, new MarketCallback(this.callback));
        i.b.e(result, new MarketErrorCallback(this.callback));
        return zd.n_2.a;
    }

    public MarketNameCallback(je.p<? super Market, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.p<Market, String, zd.n_2>) callback;
    }
}
