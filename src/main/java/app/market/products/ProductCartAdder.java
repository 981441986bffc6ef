/*
 * One-argument Kotlin function bound to an UnsectionedProductsFragment: invoke casts its argument
 * to Product, so any other type throws ClassCastException, then passes it to the fragment's
 * addProductToCart and returns Unit.
 */
package app.market.products;

import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProductCartAdder extends Lambda implements Function1 {
    public final UnsectionedProductsFragment fragment;

    @Override
    public final Object invoke(Object product) {
        ProductCartAdder.this.fragment.addProductToCart((Product) product);
        return Unit.INSTANCE;
    }

    public ProductCartAdder(UnsectionedProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
