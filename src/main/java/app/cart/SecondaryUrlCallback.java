/*
 * Callback attached to each secondary recommendation's URL request; invoke does nothing with its
 * arguments and returns Unit.
 */
package app.cart;

public final class SecondaryUrlCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final SecondaryUrlCallback INSTANCE = new SecondaryUrlCallback();

    public SecondaryUrlCallback() {
        super(3);
    }

    @Override
    public Object invoke(Object request, Object errorInfo, Object error) {
        return kotlin.Unit.INSTANCE;
    }
}
