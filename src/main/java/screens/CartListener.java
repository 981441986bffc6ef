package screens;

/** A screen that shows the cart total and refreshes it when a fragment changes the cart. */
public interface CartListener {
    void onCartChanged();
}
