package unnamed;

/** Starts a StringBuilder with the given text, for the callers that append the rest. */
public final class HtmlBuilder {
    private HtmlBuilder() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
