package app.handlers;

import com.caltanor.core.activities.ProductDetailActivity;

import functions.Function0;
import lambdas.Lambda;
import stdlib.Unit;

/**
 * Zero-argument callback that reloads the product through loadProductData.
 */
public final class ProductDetailRefreshAction extends Lambda implements Function0 {
    public final ProductDetailActivity activity;

    public ProductDetailRefreshAction(ProductDetailActivity productDetailActivity) {
        super(0);
        this.activity = productDetailActivity;
    }

    @Override
    public Object invoke() {
        ProductDetailActivity productDetailActivity = this.activity;
        int i = ProductDetailActivity.DEFAULT_POSITION;
        productDetailActivity.loadProductData();
        return Unit.INSTANCE;
    }
}
