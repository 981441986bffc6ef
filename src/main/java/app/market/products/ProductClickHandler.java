package app.market.products;

import com.caltanor.core.products.model.Product;

/**
 * Handles product clicks from product cards
 */
public final class ProductClickHandler extends ke.j_2 implements je.l_2 {
    public ProductClickHandler(SectionedProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Adds the product from the tapped card to the cart through the fragment. Nothing else happens
     * on the tap.
     */
    @Override
    public Object j(Object item) {
        Product product = (Product) item;
        g2.a.h(product, "it");
        this.fragment.addProductToCart(product);
        return zd.n_2.a;
    }

    public final SectionedProductsFragment fragment;
}
