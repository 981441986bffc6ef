/*
 * Adds a product to a shopping cart when run as a no-argument Kotlin function. The cart's
 * cartItems map, keyed by product id with Pair(product, quantity) values, is read for the current
 * quantity and written only when stock covers the new total. A successful add then records the
 * origin if none is set yet, tracks the cart view under the CRM module, requests the URLs of both
 * recommendation lists, reports to analytics and calls onAdded. A refused add only shows a stock
 * warning through the shared ToastHolder slot and leaves the cart unchanged.
 */
package app.cart;

import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Product;

import app.impulse.CartViewTracker;
import app.impulse.SessionCache;

import crm.Analytics;
import crm.CartProblemsKt;
import crm.ToastHolder;

import caltanor.fgl.com.supremo.R;

import java.util.List;
import java.util.Map;

public final class AddProductToCartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ShoppingCart cart;
    public final int productId;
    public final Product product;
    public final int quantity;
    public final Context context;
    public final OrderItemOrigin origin;
    /**
     * Either list may be null, and so may any element in it; nulls are skipped.
     */
    public final List<ImpulseRecommendation> recommendations;
    public final List<ImpulseRecommendation> secondaryRecommendations;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onAdded;

    public AddProductToCartAction(ShoppingCart cart, int productId, Product product, int quantity, Context context, OrderItemOrigin origin, List<ImpulseRecommendation> recommendations, List<ImpulseRecommendation> secondaryRecommendations, kotlin.jvm.functions.Function0<kotlin.Unit> onAdded) {
        super(0);
        this.cart = cart;
        this.productId = productId;
        this.product = product;
        this.quantity = quantity;
        this.context = context;
        this.origin = origin;
        this.recommendations = recommendations;
        this.secondaryRecommendations = secondaryRecommendations;
        this.onAdded = onAdded;
    }

    @Override
    public Object invoke() {
        CharSequence stockError;
        int currentQuantity;
        // A missing entry means the product is not in the cart yet, so its current quantity counts
        // as 0.
        kotlin.Pair cartItem = this.cart.cartItems.get(this.productId);
        if (cartItem != null) {
            currentQuantity = ((Number) cartItem.getSecond()).intValue();
        } else {
            currentQuantity = 0;
        }
        // Example: stock 5 with 3 already in the cart lets 2 more through (5 >= 5) and stores 5,
        // but refuses 3 (5 < 6).
        if (this.product.getStock() >= this.quantity + currentQuantity) {
            // The cart is about to change, so the shared cartChecked flag goes back to false.
            CartProblemsKt.cartChecked = false;
            Map cartItems = this.cart.cartItems;
            Integer newQuantity = currentQuantity + this.quantity;
            cartItems.put(this.productId, new kotlin.Pair<>(this.product, newQuantity));
            // Only the first non-null origin for a product is kept; later adds never overwrite it.
            if (this.cart.getOrigins().get(this.productId) == null && this.origin != null) {
                this.cart.getOrigins().put(this.productId, this.origin);
            }
            final List<Product> products = this.cart.getProducts();
            // The tracker gets the product list read after the new quantity is stored. It is built
            // on every add but only invoked when the session has the CRM module.
            final CartViewTracker tracker = new CartViewTracker(products);
            if (SessionCache.hasModule(Module.CRM)) {
                tracker.invoke();
            }
            // ping the tracking and recommendation urls of every recommendation
            if (this.recommendations != null) {
                for (ImpulseRecommendation recommendation : this.recommendations) {
                    if (recommendation != null) {
                        String trackingUrl = recommendation.getTrackingUrl();
                        if (trackingUrl != null) {
                            // Each element's tracking URL is requested before its plain URL. The
                            // callbacks passed ignore their arguments, so the responses are
                            // dropped.
                            app.http.ResponseHandlersKt.handleRaw(com.github.kittinunf.fuel.FuelKt.httpGet(trackingUrl, null), RecommendationTrackingUrlCallback.INSTANCE);
                        }
                    }
                    if (recommendation != null) {
                        String url = recommendation.getUrl();
                        if (url != null) {
                            app.http.ResponseHandlersKt.handleRaw(com.github.kittinunf.fuel.FuelKt.httpGet(url, null), RecommendationUrlCallback.INSTANCE);
                        }
                    }
                }
            }
            // The secondary list is handled after the whole primary list, with its own callback
            // objects.
            if (this.secondaryRecommendations != null) {
                for (ImpulseRecommendation recommendation : this.secondaryRecommendations) {
                    if (recommendation != null) {
                        String trackingUrl = recommendation.getTrackingUrl();
                        if (trackingUrl != null) {
                            app.http.ResponseHandlersKt.handleRaw(com.github.kittinunf.fuel.FuelKt.httpGet(trackingUrl, null), SecondaryTrackingUrlCallback.INSTANCE);
                        }
                    }
                    if (recommendation != null) {
                        String url = recommendation.getUrl();
                        if (url != null) {
                            app.http.ResponseHandlersKt.handleRaw(com.github.kittinunf.fuel.FuelKt.httpGet(url, null), SecondaryUrlCallback.INSTANCE);
                        }
                    }
                }
            }
            Analytics.INSTANCE.trackAddToCart(this.context, this.product, this.origin);
            kotlin.jvm.functions.Function0<kotlin.Unit> addedCallback = this.onAdded;
            // onAdded is optional and runs last, after analytics, and only on a successful add.
            if (addedCallback != null) {
                addedCallback.invoke();
            }
        } else {
            stockError = this.context.getText(R.string.maxStockReachedWarning);
            // Any toast still held is cancelled before the warning replaces it, so this slot shows
            // one toast at a time.
            if (ToastHolder.toast != null) {
                ToastHolder.toast.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(this.context, stockError, 0);
            if (ToastHolder.toast != null) {
                ToastHolder.toast.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
