package crm;

import com.caltanor.core.model.ProductDetailsPropz;

import java.util.List;

/**
 * Successes go to ProductDetailsParser and failures go to ProductErrorHandler. The callback gets
 * either a list or a message, with the other slot null.
 */
public final class ProductListResultHandler extends ke.j_2 implements je.q_2 {
    public final je.p<List<ProductDetailsPropz>, String, zd.n_2> $callback;

    public ProductListResultHandler(je.p<? super List<ProductDetailsPropz>, ? super String, zd.n_2> function2) {
        super(3);
        this.$callback = (je.p<List<ProductDetailsPropz>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        p4.x_2 httpRequest = (p4.x_2) obj;
        p4.b0_2 httpResponse = (p4.b0_2) obj2;
        w4.a result = (w4.a) obj3;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.j(result, new ProductDetailsParser(this.$callback));
        i.b.e(result, new ProductErrorHandler(this.$callback));
        return zd.n_2.a;
    }
}
