package app.api.callbacks;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

public final class BannersErrorHandler extends ke.j_2 implements je.l_2 {
    public final je.p<List<Banner>, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        Exception it = (p4.p) obj;
        g2.a.h(it, "it");
        // No banners on failure, only the localized message, which may itself be null.
        callback.h(null, it.getLocalizedMessage());
        return zd.n_2.a;
    }

    public BannersErrorHandler(je.p<? super List<Banner>, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.p<List<Banner>, String, zd.n_2>) (je.p) callback;
    }
}
