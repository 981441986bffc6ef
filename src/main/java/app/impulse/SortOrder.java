package app.impulse;

/** The orders the product list can be sorted in, with the label shown in the sort menu. */
public enum SortOrder {
    ALPHABETICALLY_ASC("A-Z"),
    ALPHABETICALLY_DESC("Z-A"),
    PRICE_ASC("Menor Pre\u00e7o"),
    PRICE_DESC("Maior Pre\u00e7o");

    public final String label;

    SortOrder(String label) {
        this.label = label;
    }
}
