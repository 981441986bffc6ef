package app.api.callbacks;

import com.caltanor.core.model.Review;

import java.util.List;

public final class ReviewsErrorHandler extends ke.j_2 implements je.l_2 {
    public final je.p<List<Review>, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        Exception it = (p4.p) obj;
        g2.a.h(it, "it");
        callback.h(null, it.getLocalizedMessage());
        return zd.n_2.a;
    }

    public ReviewsErrorHandler(je.p<? super List<Review>, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.p<List<Review>, String, zd.n_2>) (je.p) callback;
    }
}
