package app.handlers;

import com.caltanor.core.activities.ProductDetailActivity;

import je.Function0;
import ke.Lambda;
import zd.Unit;

/**
 * Closes the product detail screen when invoked. It always returns Unit.
 */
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
