package app.handlers;

import com.caltanor.core.activities.ProductDetailActivity;

/**
 * Asks the held activity to refresh its product display. It keeps no other state.
 */
public final class ProductDetailReloader extends ke.j_2 implements je.a {
    public final ProductDetailActivity activity;

    public ProductDetailReloader(ProductDetailActivity productDetailActivity) {
        super(0);
        this.activity = productDetailActivity;
    }

    @Override
    public Object b() {
        this.activity.updateProductView();
        return zd.n_2.a;
    }
}
