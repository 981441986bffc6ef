package app.cart;

import ef.h0_2;

public final class SharedStateHolder {
    /**
     * A process-wide mutable field that stays null until something assigns it.
     */
    public static h0_2 sharedState;
}
