package app.impulse;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Confirm button of the phone dialog: hides the keyboard and hands the area code followed by the
 * number, as typed, to the listener. Every variant does the same.
 */
public final class ShareDialogClickListener implements DialogInterface.OnClickListener {
   public final int variant;
   public final EditText areaInput;
   public final EditText numberInput;
   public final TextConfirmationListener listener;
   public final InputMethodManager inputMethodManager;

   public ShareDialogClickListener(EditText areaInput, EditText numberInput, TextConfirmationListener listener,
         InputMethodManager inputMethodManager, int variant) {
      this.variant = variant;
      this.areaInput = areaInput;
      this.numberInput = numberInput;
      this.listener = listener;
      this.inputMethodManager = inputMethodManager;
   }

   @Override
   public final void onClick(DialogInterface d, int w) {
      this.inputMethodManager.hideSoftInputFromWindow(this.numberInput.getWindowToken(), 0);
      // For example, "11" and "91234-5678" give "1191234-5678"; the listener strips the mask.
      String phone = this.areaInput.getText().toString() + this.numberInput.getText().toString();
      this.listener.onTextConfirmed(phone);
   }
}
