package app.market.products;

import com.caltanor.core.products.model.Product;

/**
 * Passes a clicked product on to the fragment
 */
public final class ProductRemoveClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ProductRemoveClickHandler(SectionedProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Sends the tapped product to the fragment's remove-from-cart path, not to a detail screen.
     */
    @Override
    public Object invoke(Object item) {
        Product product = (Product) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "it");
        this.fragment.removeProductFromCart(product);
        return kotlin.Unit.INSTANCE;
    }

    public final SectionedProductsFragment fragment;
}
