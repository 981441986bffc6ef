package app.api.callbacks;

import com.caltanor.core.model.Market;

import java.util.List;

public final class MarketListCallback extends ke.j_2 implements je.q_2 {
    public final je.p<List<Market>, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        // Labelled response, where the sibling callbacks use an anonymous-parameter label.
        g2.a.h(httpResponse, "response");
        g2.a.h(result, "result");
        i.b.j(result, new MarketListJsonHandler(this.callback));
        // Unlike the first handler, this one also receives the response object as well as the
        // callback.
        i.b.e(result, new MarketListHandler(httpResponse, this.callback));
        return zd.n_2.a;
    }

    public MarketListCallback(je.p<? super List<Market>, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.p<List<Market>, String, zd.n_2>) callback;
    }
}
