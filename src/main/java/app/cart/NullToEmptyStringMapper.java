/*
 * Maps a null String to the empty string and returns any other String unchanged; input that is not
 * a String fails the cast.
 */
package app.cart;

public final class NullToEmptyStringMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NullToEmptyStringMapper INSTANCE = new NullToEmptyStringMapper();

    public NullToEmptyStringMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        String it = (String) value;
        return it == null ? "" : it;
    }
}
