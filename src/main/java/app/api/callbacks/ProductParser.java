package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import org.json.JSONObject;

public final class ProductParser
extends ke.j_2
implements je.l_2 {
    public final je.p<Product, String, zd.n_2> onResult;

    public ProductParser(je.p<? super Product, ? super String, zd.n_2> function2) {
        super(1);
        this.onResult = (je.p<Product, String, zd.n_2>) function2;
    }

    @Override
    public Object j(Object response) {
        t4.a httpResult = (t4.a) response;
        g2.a.h(httpResult, "it");
        JSONObject json = httpResult.b();
        // The whole response object is parsed as the product, with no wrapping key. Anything
        // thrown propagates and skips onResult.
        Product product = Product.Companion.parse(json);
        this.onResult.h(product, null);
        return zd.n_2.a;
    }
}
