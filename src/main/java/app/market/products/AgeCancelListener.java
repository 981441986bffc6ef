package app.market.products;

import com.caltanor.core.products.model.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the age confirmation is cancelled: the restricted category is left for the default
 * top category.
 */
public final class AgeCancelListener extends Lambda<Unit> implements Function0<Unit> {
    public final UnsectionedProductsFragment fragment;

    public AgeCancelListener(UnsectionedProductsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.getViewModel().setTopCategory(Category.Companion.getDefault());
        return Unit.INSTANCE;
    }
}
