package app.market.products;

import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Adapter callback that forwards the product to removeProductFromCart. The argument must be a
 * Product.
 */
public final class ProductCartRemover extends Lambda implements Function1 {
    public final UnsectionedProductsFragment fragment;

    @Override
    public final Object invoke(Object product) {
        ProductCartRemover.this.fragment.removeProductFromCart((Product) product);
        return Unit.INSTANCE;
    }

    public ProductCartRemover(UnsectionedProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
