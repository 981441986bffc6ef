/*
 * Defers a call to ShoppingCart.setAmount as a no-argument Kotlin function. The constructor
 * captures the cart, product id, product, origin and completion callback, and invoke passes them
 * on unchanged and returns Unit.
 */
package app.cart;

import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Product;

public final class CartAddCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ShoppingCart cart;
    public final int productId;
    public final Product product;
    public final OrderItemOrigin origin;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    public CartAddCallback(ShoppingCart shoppingCart, int productId, Product product, OrderItemOrigin origin, kotlin.jvm.functions.Function0<kotlin.Unit> onComplete) {
        super(0);

        this.cart = shoppingCart;
        this.productId = productId;
        this.product = product;
        this.origin = origin;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke() {
        // Whether and when onComplete runs is left entirely to setAmount; this class never invokes
        // it itself.
        this.cart.setAmount(this.productId, this.product, this.origin, this.onComplete);
        return kotlin.Unit.INSTANCE;
    }
}
