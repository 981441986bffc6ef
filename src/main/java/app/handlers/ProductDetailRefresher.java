/*
 * Callback that redraws a product detail screen. It first invalidates the given view so it is
 * redrawn, then asks the activity to update its product view.
 */
package app.handlers;

import android.view.View;

import com.caltanor.core.activities.ProductDetailActivity;

public final class ProductDetailRefresher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProductDetailActivity activity;
    public final View view;

    public ProductDetailRefresher(View view, ProductDetailActivity productDetailActivity) {
        super(0);
        this.view = view;
        this.activity = productDetailActivity;
    }

    @Override
    public Object invoke() {
        this.view.invalidate();
        this.activity.updateProductView();
        return kotlin.Unit.INSTANCE;
    }
}
