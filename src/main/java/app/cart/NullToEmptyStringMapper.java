package app.cart;

/**
 * Maps null to an empty string and returns any other string unchanged. A non-String argument
 * throws.
 */
public final class NullToEmptyStringMapper extends ke.j_2 implements je.l_2 {
    public static final NullToEmptyStringMapper INSTANCE = new NullToEmptyStringMapper();

    public NullToEmptyStringMapper() {
        super(1);
    }

    @Override
    public Object j(Object value) {
        String it = (String) value;
        return it == null ? "" : it;
    }
}
