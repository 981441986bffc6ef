/*
 * Two-argument Kotlin function bound to an UnsectionedProductsFragment: invoke casts the first
 * argument to Mix and the second to Number, takes the Number's int value as the product position,
 * calls openProductDetail and returns Unit.
 */
package app.market.products;

import com.caltanor.core.products.model.Mix;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProductDetailOpener extends Lambda implements Function2 {
    public final UnsectionedProductsFragment fragment;

    @Override
    public final Object invoke(Object product, Object position) {
        ProductDetailOpener.this.fragment.openProductDetail((Mix) product, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public ProductDetailOpener(UnsectionedProductsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
