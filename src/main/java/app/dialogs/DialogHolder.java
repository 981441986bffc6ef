package app.dialogs;

import app.checkout.LoadingDialog;

/**
 * Static holder for the one loading dialog shown while a request runs; the caller that starts the
 * request stores it here and the handler of the answer dismisses it.
 */
public final class DialogHolder {
  public static LoadingDialog dialog;
}
