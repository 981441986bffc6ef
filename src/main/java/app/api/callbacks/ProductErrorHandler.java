package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import java.util.List;

public final class ProductErrorHandler extends ke.j_2 implements je.l_2 {
    public final je.q_2<Product, List<Product>, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        // On failure both product slots stay null. Only the localized message, which may be null,
        // reaches the caller.
        Exception it = (p4.p) obj;
        g2.a.h(it, "it");
        callback.e(null, null, it.getLocalizedMessage());
        return zd.n_2.a;
    }

    public ProductErrorHandler(je.q_2<? super Product, ? super List<Product>, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.q_2<Product, List<Product>, String, zd.n_2>) (je.q_2) callback;
    }
}
