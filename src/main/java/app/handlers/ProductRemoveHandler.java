/*
 * Remove callback for a search result. It takes one unit of the product out of the cart singleton,
 * redraws the whole results list and refreshes the activity's cart button.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;

import app.cart.ShoppingCart;
import app.util.ProductsSearchBinding;

public final class ProductRemoveHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductsSearchActivity activity;

    public ProductRemoveHandler(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public Object invoke(Object productArg) {
        Product product = (Product)productArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "it");
        ProductsSearchActivity activity = this.activity;
        // The cart changes before the binding is checked, so an unset binding still removes the
        // unit and only then throws.
        ShoppingCart.Companion.getInstance().decreaseAmount(product, 1);
        ProductsSearchBinding binding = activity.binding;
        if(binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter<?> adapter = ((RecyclerView)binding.productsRecyclerView).getAdapter();
        if(adapter != null) {
            // This refreshes every row, not just the changed one, and is skipped when no adapter
            // is attached.
            adapter.notifyDataSetChanged();
        }
        activity.updateCartButton();
        return kotlin.Unit.INSTANCE;
    }
}
