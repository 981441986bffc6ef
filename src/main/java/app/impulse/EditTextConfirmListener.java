/*
 * Dialog confirm listener that passes an EditText's contents to a one-argument callback.
 */
package app.impulse;

import android.content.DialogInterface;
import android.widget.EditText;

public final class EditTextConfirmListener implements DialogInterface.OnClickListener {
   public final int variant;
   public final EditText input;
   public final kotlin.jvm.functions.Function1 callback;

   @Override
   public final void onClick(DialogInterface d, int w) {
      // Every variant hands the entered text to the callback.
      String text = input.getText().toString();
      if (callback != null) {
         callback.invoke(text);
      }
   }

   public EditTextConfirmListener(EditText input, kotlin.jvm.functions.Function1 callback, int variant) {
      this.variant = variant;
      this.input = input;
      this.callback = callback;
   }
}
