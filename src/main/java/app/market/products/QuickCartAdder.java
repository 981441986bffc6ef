package app.market.products;

import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Adapter callback that forwards the product to removeProductFromCart. The argument must be a
 * Product.
 */
public final class QuickCartAdder extends Lambda implements Function1 {
    public final UnsectionedProductsFragment fragment;

    @Override
    public final Object invoke(Object product) {
        QuickCartAdder.this.fragment.removeProductFromCart((Product) product);
        return Unit.INSTANCE;
    }

    public QuickCartAdder(UnsectionedProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
