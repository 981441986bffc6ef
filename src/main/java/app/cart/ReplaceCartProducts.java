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

/**
 * Rebuilds the cart so it holds exactly the products from the fetched mixes.
 */
public final class ReplaceCartProducts extends ke.j_2 implements je.p {
    public final ShoppingCart cart;
    public final je.a<zd.n_2> onComplete;

    public ReplaceCartProducts(ShoppingCart cart, je.a<zd.n_2> onComplete) {
        super(2);
        this.cart = cart;
        this.onComplete = onComplete;
    }

    @Override
    public Object h(Object obj, Object errorValue) {
        List<Mix> mixes = (List<Mix>) obj;
        String error = (String) errorValue;
        if (error == null) {
            ArrayList<Product> products = new ArrayList<>();
            for (Mix mix : mixes) {
                ae.g_2.E(products, mix.getProducts());
            }
            ShoppingCart shoppingCart = this.cart;
            ArrayList newItems = new ArrayList<>(ae.e_2.D(products, 10));
            for (Product product : products) {
                zd.g_2 cartItem = shoppingCart.cartItems.get(product.getId());
                // Products already in the cart keep their quantity and new ones get 0. Anything
                // not in the mixes is dropped: cart {A:2, B:1} with mixes [A, C] becomes {A:2,
                // C:0}.
                Integer amount = cartItem != null ? ((Number) cartItem.q).intValue() : 0;
                newItems.add(new zd.g_2(product.getId(), new zd.g_2<>(product, amount)));
            }
            Map newCartItems = ae.o_2.D(ae.o_2.A(newItems));
            // The whole map is swapped rather than edited, so holders of the old map do not see
            // the change.
            shoppingCart.cartItems = newCartItems;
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
        this.onComplete.b();
        return zd.n_2.a;
    }
}
