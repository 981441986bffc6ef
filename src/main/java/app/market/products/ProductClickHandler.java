/*
 * Turns a one-argument Kotlin function call from a product card into an add-to-cart call on the
 * fragment; a null product fails the parameter check before the fragment is reached.
 */
package app.market.products;

import com.caltanor.core.products.model.Product;

/**
 * Handles product clicks from product cards
 */
public final class ProductClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ProductClickHandler(SectionedProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object item) {
        Product product = (Product) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "it");
        this.fragment.addProductToCart(product);
        return kotlin.Unit.INSTANCE;
    }

    public final SectionedProductsFragment fragment;
}
