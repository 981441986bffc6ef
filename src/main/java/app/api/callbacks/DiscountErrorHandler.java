package app.api.callbacks;

import com.caltanor.core.model.DiscountManager;

public final class DiscountErrorHandler extends ke.j_2 implements je.l_2 {
    public final je.p<DiscountManager, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        Exception it = (p4.p) obj;
        g2.a.h(it, "it");
        // No manager on failure, only the localized message, which may be null.
        callback.h(null, it.getLocalizedMessage());
        return zd.n_2.a;
    }

    public DiscountErrorHandler(je.p<? super DiscountManager, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.p<DiscountManager, String, zd.n_2>) callback;
    }
}
