package app.cart;

/**
 * Maps null to an empty string and returns any other string unchanged. A non-String argument
 * throws.
 */
public final class NullToEmptyTextMapper extends ke.j_2 implements je.l_2 {
    public static final NullToEmptyTextMapper INSTANCE = new NullToEmptyTextMapper();

    public NullToEmptyTextMapper() {
        super(1);
    }

    @Override
    public Object j(Object value) {
        String it = (String) value;
        return it == null ? "" : it;
    }
}
