package app.impulse;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Cancel button of an input dialog: hides the keyboard opened for the input. Every variant does
 * the same.
 */
public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
   public final int variant;
   public final InputMethodManager inputMethodManager;
   public final EditText input;

   public CancelDialogClickListener(InputMethodManager inputMethodManager, EditText input, int variant) {
      this.variant = variant;
      this.inputMethodManager = inputMethodManager;
      this.input = input;
   }

   @Override
   public final void onClick(DialogInterface d, int w) {
      this.inputMethodManager.hideSoftInputFromWindow(this.input.getWindowToken(), 0);
   }
}
