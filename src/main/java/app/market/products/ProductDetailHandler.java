package app.market.products;

import com.caltanor.core.products.model.Product;

/**
 * Passes a clicked product on to the fragment
 */
public final class ProductDetailHandler extends ke.j_2 implements je.l_2 {
    public ProductDetailHandler(SectionedProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Sends the tapped product to the fragment's quick add-to-cart path, not to a detail screen.
     */
    @Override
    public Object j(Object item) {
        Product product = (Product) item;
        g2.a.h(product, "it");
        this.fragment.addProductToCartQuick(product);
        return zd.n_2.a;
    }

    public final SectionedProductsFragment fragment;
}
