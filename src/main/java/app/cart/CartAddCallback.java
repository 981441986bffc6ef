package app.cart;

import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Product;

/**
 * Defers a setAmount call, carrying the captured arguments and onComplete through unchanged.
 */
public final class CartAddCallback extends ke.j_2 implements je.a {
    public final ShoppingCart cart;
    public final int productId;
    public final Product product;
    public final OrderItemOrigin origin;
    public final je.a<zd.n_2> onComplete;

    public CartAddCallback(ShoppingCart shoppingCart, int productId, Product product, OrderItemOrigin origin, je.a<zd.n_2> onComplete) {
        super(0);

        this.cart = shoppingCart;
        this.productId = productId;
        this.product = product;
        this.origin = origin;
        this.onComplete = onComplete;
    }

    @Override
    public Object b() {
        this.cart.setAmount(this.productId, this.product, this.origin, this.onComplete);
        return zd.n_2.a;
    }
}
