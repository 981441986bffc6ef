package util;

/** Appends the parts to the builder in order and returns the whole text. */
public final class TextConcatenator {
    private TextConcatenator() {
    }

    public static String concat(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
