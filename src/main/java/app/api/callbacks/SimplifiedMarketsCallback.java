package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

/**
 * Both handlers built in e share this callback, which takes a SimplifiedMarket list and a String.
 */
public final class SimplifiedMarketsCallback extends ke.j_2 implements je.q_2 {
    public final je.p<List<SimplifiedMarket>, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        // The argument named error is what both handlers receive as the result.
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.j(result, new SimplifiedMarketListCallback(this.callback));
        i.b.e(result, new SimplifiedMarketErrorHandler(this.callback));
        return zd.n_2.a;
    }

    public SimplifiedMarketsCallback(je.p<? super List<SimplifiedMarket>, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.p<List<SimplifiedMarket>, String, zd.n_2>) callback;
    }
}
