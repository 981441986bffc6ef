/*
 * One-argument function used through INSTANCE: null becomes the empty string, and other String
 * values come back as they are.
 */
package app.cart;

public final class NullToEmptyTextMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NullToEmptyTextMapper INSTANCE = new NullToEmptyTextMapper();

    public NullToEmptyTextMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        String it = (String) value;
        return it == null ? "" : it;
    }
}
