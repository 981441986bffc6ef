package app.handlers;

import app.cart.ShoppingCart;

/**
 * Returns the inverse of the cart's companyBuyer flag as a boxed Boolean. It keeps no state.
 */
public final class NegatedFlagSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NegatedFlagSupplier instance;

    static {
        NegatedFlagSupplier supplier = new NegatedFlagSupplier();
        instance = supplier;
    }

    public NegatedFlagSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return !ShoppingCart.Companion.getInstance().companyBuyer;
    }
}
