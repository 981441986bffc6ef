package app.api.callbacks;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

public final class ProductListErrorHandler
extends ke.j_2
implements je.l_2 {
    public final je.r_2<List<ProductListItem>, Boolean, String, String, zd.n_2> onResult;

    public ProductListErrorHandler(je.r_2<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, zd.n_2> function5) {
        super(1);
        this.onResult = (je.r_2<List<ProductListItem>, Boolean, String, String, zd.n_2>) (je.r_2) function5;
    }

    @Override
    public Object j(Object error) {
        Exception networkException = (p4.p) error;
        g2.a.h(networkException, "it");
        // Failure keeps the success shape: ae.k_2.p for the items, false for is_shared, an empty
        // updatedAt, and the exception's message in the last slot.
        this.onResult.l(ae.k_2.p, Boolean.FALSE, "", networkException.getLocalizedMessage());
        return zd.n_2.a;
    }
}
