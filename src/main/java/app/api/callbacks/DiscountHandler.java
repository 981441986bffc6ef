package app.api.callbacks;

import com.caltanor.core.model.DiscountManager;

public final class DiscountHandler extends ke.j_2 implements je.l_2 {
    public final je.p<DiscountManager, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        t4.a it = (t4.a) obj;
        g2.a.h(it, "it");
        DiscountManager discountManager = DiscountManager.Companion.a(it.b());
        String errorMessage = discountManager.getErrorMessage();
        zd.n_2 unit;
        // An error text on the parsed manager wins, and the callback gets it with a null manager.
        if (errorMessage != null) {
            callback.h(null, errorMessage);
            unit = zd.n_2.a;
        } else {
            unit = null;
        }
        // unit is null only when there was no error text, so the manager is passed on with no
        // error.
        if (unit == null) {
            callback.h(discountManager, null);
        }
        return zd.n_2.a;
    }

    public DiscountHandler(je.p<? super DiscountManager, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.p<DiscountManager, String, zd.n_2>) callback;
    }
}
