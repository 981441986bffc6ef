/*
 * Typed zero-argument callback that only asks the held product detail activity to update its
 * product view, without invalidating any view first, then returns Unit.
 */
package app.handlers;

import com.caltanor.core.activities.ProductDetailActivity;

public final class ProductDetailReloader extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ProductDetailActivity activity;

    public ProductDetailReloader(ProductDetailActivity productDetailActivity) {
        super(0);
        this.activity = productDetailActivity;
    }

    @Override
    public kotlin.Unit invoke() {
        this.activity.updateProductView();
        return kotlin.Unit.INSTANCE;
    }
}
