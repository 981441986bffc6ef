package app.impulse;

/**
 * Receives the text confirmed in an input dialog.
 */
public interface TextConfirmationListener {
    void onTextConfirmed(String input);
}
