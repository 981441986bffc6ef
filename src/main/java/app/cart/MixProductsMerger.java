/*
 * Merges the products of fetched mixes into an existing cart, called with a mix list and an error
 * string. With no error it flattens the products of all mixes and gives each the quantity found in
 * quantities. It adds that to any quantity already in cart.cartItems, saves the cart and shows a
 * confirmation toast. onComplete runs afterwards whether or not an error came in.
 */
package app.cart;

import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import app.core.CoreApplication;
import crm.ToastHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MixProductsMerger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ShoppingCart cart;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;
    /**
     * Maps product id to quantity; products with no entry get 0.
     */
    public final Map<Integer, Integer> quantities;

    public MixProductsMerger(ShoppingCart cart, kotlin.jvm.functions.Function0<kotlin.Unit> onComplete, Map<Integer, Integer> quantities) {
        super(2);
        this.cart = cart;
        this.onComplete = onComplete;
        this.quantities = quantities;
    }

    @Override
    public Object invoke(Object mixesValue, Object errorValue) {
        List<Mix> mixes = (List<Mix>) mixesValue;
        String error = (String) errorValue;
        if (error == null) {
            ArrayList<Product> products = new ArrayList<>();
            for (Mix mix : mixes) {
                kotlin.collections.CollectionsKt.addAll(products, mix.getProducts());
            }
            ArrayList newItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
            for (Product product : products) {
                Integer storedQuantity = this.quantities.get(product.getId());
                Integer amount = storedQuantity != null ? storedQuantity.intValue() : 0;
                newItems.add(new kotlin.Pair(product.getId(), new kotlin.Pair<>(product, amount)));
            }
            // Duplicate ids across mixes collapse to one entry, holding the last product seen. The
            // quantity is the same either way, since it is looked up by id.
            Map merged = kotlin.collections.MapsKt.toMutableMap(kotlin.collections.MapsKt.toMap(newItems));
            Iterator iterator = ((LinkedHashMap) merged).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                kotlin.Pair existing = this.cart.cartItems.get(entry.getKey());
                if (existing != null) {
                    // already in the cart: add the mix quantity to the current one
                    kotlin.Pair incoming = (kotlin.Pair) entry.getValue();
                    // With 2 already in the cart and 3 from quantities, the stored total is 5,
                    // paired with the mix's product object.
                    Integer total = ((Number) incoming.getSecond()).intValue() + ((Number) existing.getSecond()).intValue();
                    ((Map) this.cart.cartItems).put(entry.getKey(), new kotlin.Pair<>(incoming.getFirst(), total));
                } else {
                    ((Map) this.cart.cartItems).put(entry.getKey(), entry.getValue());
                }
            }
            // Saved only after every entry is merged.
            this.cart.saveCart();
            Context appContext = CoreApplication.getAppContext();
            // Cancels any held toast first, so only the newest one stays visible.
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
