/*
 * Rebuilds a cart from fetched mixes, called with a mix list and an error string. With no error,
 * the products of all mixes become the whole cart. Each keeps the quantity it already had there,
 * or 0 if absent, and products in no mix are dropped. The cart is then saved and a confirmation
 * toast shown; onComplete runs in every case.
 */
package app.cart;

import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import app.core.CoreApplication;
import crm.ToastHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ReplaceCartProducts extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ShoppingCart cart;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    public ReplaceCartProducts(ShoppingCart cart, kotlin.jvm.functions.Function0<kotlin.Unit> onComplete) {
        super(2);
        this.cart = cart;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke(Object obj, Object errorValue) {
        List<Mix> mixes = (List<Mix>) obj;
        String error = (String) errorValue;
        if (error == null) {
            ArrayList<Product> products = new ArrayList<>();
            for (Mix mix : mixes) {
                kotlin.collections.CollectionsKt.addAll(products, mix.getProducts());
            }
            ShoppingCart shoppingCart = this.cart;
            ArrayList newItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
            for (Product product : products) {
                kotlin.Pair cartItem = shoppingCart.cartItems.get(product.getId());
                // A product with 4 in the cart stays at 4, paired with the mix's product object; a
                // product not yet in the cart enters at 0.
                Integer amount = cartItem != null ? ((Number) cartItem.getSecond()).intValue() : 0;
                newItems.add(new kotlin.Pair(product.getId(), new kotlin.Pair<>(product, amount)));
            }
            Map newCartItems = kotlin.collections.MapsKt.toMutableMap(kotlin.collections.MapsKt.toMap(newItems));
            // The map is replaced, not merged, so the old entries are gone.
            shoppingCart.cartItems = newCartItems;
            // Saved only after the new map is in place.
            this.cart.saveCart();
            Context appContext = CoreApplication.getAppContext();
            if (ToastHolder.toast != null) {
                ToastHolder.toast.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(appContext, "Seu carrinho est\u00e1 pronto, vamos \u00e0s compras!", 1);
            if (ToastHolder.toast != null) {
                ToastHolder.toast.show();
            }
        }
        this.onComplete.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
