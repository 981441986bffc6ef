package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

public final class SimplifiedMarketsHandler extends ke.j_2 implements je.l_2 {
    public final je.p<List<SimplifiedMarket>, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        t4.a it = (t4.a) obj;
        g2.a.h(it, "it");
        // Builds the list from a() of the reply, where the other handlers read b().
        List<SimplifiedMarket> markets = SimplifiedMarket.Companion.a(it.a());
        callback.h(markets, null);
        return zd.n_2.a;
    }

    public SimplifiedMarketsHandler(je.p<? super List<SimplifiedMarket>, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.p<List<SimplifiedMarket>, String, zd.n_2>) (je.p) callback;
    }
}
