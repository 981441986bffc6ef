/*
 * Select callback for a search result. It adds the product to the cart through the search
 * activity, then records an add-to-cart analytics event for it, passing null as the third
 * argument.
 */
package app.handlers;

import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;

import crm.Analytics;

public final class ProductSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductsSearchActivity activity;

    public ProductSelectedHandler(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public Object invoke(Object productArg) {
        Product product = (Product)productArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "it");
        this.activity.addToCart(product);
        Analytics.INSTANCE.trackAddToCart(this.activity, product, null);
        return kotlin.Unit.INSTANCE;
    }
}
