package crm;

/** Cart state shared across screens. */
public final class CartState {
    /** Whether the cart as last sent matches the local one; any local change clears it. */
    public static boolean synced;
    /** Requests sent through CallbackRunnable so far. */
    public static int requestCount;

    private CartState() {
    }
}
