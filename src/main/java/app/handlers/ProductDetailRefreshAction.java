/*
 * No-argument callback that asks the product detail activity to load its product data again,
 * reusing the activity given at construction on each call.
 */
package app.handlers;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
