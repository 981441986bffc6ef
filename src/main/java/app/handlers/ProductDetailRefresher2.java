/*
 * Zero-argument callback that asks the captured ProductDetailActivity to update its product view
 * and returns Unit, so it fits wherever a Kotlin () -> Unit is expected.
 */
package app.handlers;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProductDetailRefresher2 extends Lambda<Unit> implements Function0<Unit> {
    public final ProductDetailActivity activity;

    @Override
    public Unit invoke() {
        activity.updateProductView();
        return Unit.INSTANCE;
    }

    public ProductDetailRefresher2(ProductDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
