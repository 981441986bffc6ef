package crm;

import com.caltanor.core.model.ProductDetailsPropz;

import java.util.List;

/**
 * On failure, passes a null product list and the error's localized message to the callback.
 */
public final class ProductErrorHandler extends ke.j_2 implements je.l_2 {
    public final je.p<List<ProductDetailsPropz>, String, zd.n_2> $callback;

    public ProductErrorHandler(je.p<? super List<ProductDetailsPropz>, ? super String, zd.n_2> function2) {
        super(1);
        this.$callback = (je.p<List<ProductDetailsPropz>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object j(Object obj) {
        p4.p networkException = (p4.p) obj;
        g2.a.h(networkException, "it");
        this.$callback.h(null, networkException.getLocalizedMessage());
        return zd.n_2.a;
    }
}
