/*
 * Three-argument callback that does nothing: invoke ignores its arguments and returns Unit, so any
 * result passed to it is dropped.
 */
package app.cart;

public final class DefaultResponseCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final DefaultResponseCallback INSTANCE = new DefaultResponseCallback();

    public DefaultResponseCallback() {
        super(3);
    }

    @Override
    public Object invoke(Object request, Object errorInfo, Object error) {
        return kotlin.Unit.INSTANCE;
    }
}
