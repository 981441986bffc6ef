/*
 * Zero-argument callback that finishes the ProductDetailActivity captured at construction, closing
 * the product detail screen whenever it is invoked.
 */
package app.handlers;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProductDetailCloser extends Lambda implements Function0 {
    public final ProductDetailActivity activity;

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }

    public ProductDetailCloser(ProductDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
