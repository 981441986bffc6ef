package app.handlers;

import android.view.View;

import com.caltanor.core.activities.ProductDetailActivity;

/**
 * Redraws the given view, then asks the activity to refresh its product display.
 */
public final class ProductDetailRefresher extends ke.j_2 implements je.a {
    public final ProductDetailActivity activity;
    public final View view;

    public ProductDetailRefresher(View view, ProductDetailActivity productDetailActivity) {
        super(0);
        this.view = view;
        this.activity = productDetailActivity;
    }

    @Override
    public Object b() {
        // invalidate only schedules a redraw, so updateProductView runs before it happens.
        this.view.invalidate();
        this.activity.updateProductView();
        return zd.n_2.a;
    }
}
