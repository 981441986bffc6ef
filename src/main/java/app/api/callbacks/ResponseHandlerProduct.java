package app.api.callbacks;

import com.caltanor.core.products.model.Product;

/**
 * Response handler for product detail API calls.
 */
public final class ResponseHandlerProduct extends ke.j_2 implements je.q_2 {
    public final je.p<Product, String, zd.n_2> callback;

    public ResponseHandlerProduct(je.p<? super Product, ? super String, zd.n_2> function2) {
        super(3);
        // Unchecked cast; the Product and String parameters are not verified at runtime.
        this.callback = (je.p<Product, String, zd.n_2>) function2;
    }

    @Override
    public Object e(Object request, Object response, Object result) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) response;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        // Both handlers share this callback; the request and response arguments are passed to
        // neither.
        i.b.j(httpError, new ProductParser(this.callback));
        i.b.e(httpError, new ProductErrorCallback(this.callback));
        return zd.n_2.a;
    }
}
