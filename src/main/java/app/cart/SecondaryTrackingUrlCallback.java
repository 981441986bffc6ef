/*
 * No-op callback for the secondary recommendations' tracking-URL requests; invoke drops its three
 * arguments and returns Unit, so responses are discarded.
 */
package app.cart;

public final class SecondaryTrackingUrlCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final SecondaryTrackingUrlCallback INSTANCE = new SecondaryTrackingUrlCallback();

    public SecondaryTrackingUrlCallback() {
        super(3);
    }

    @Override
    public Object invoke(Object request, Object errorInfo, Object error) {
        return kotlin.Unit.INSTANCE;
    }
}
