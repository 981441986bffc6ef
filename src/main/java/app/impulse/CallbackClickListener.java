/*
 * Dialog button listener that runs a stored no-argument callback on click, ignoring which dialog
 * and which button fired it.
 */
package app.impulse;

import android.content.DialogInterface;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
   public final int variant;
   public final kotlin.jvm.functions.Function0 callback;

   @Override
   public final void onClick(DialogInterface d, int w) {
      // Variants 0, 1 and 4 require a callback; the others treat it as optional.
      switch (variant) {
         // In these variants the callback is invoked without a check, so one built with a null
         // callback throws a NullPointerException when clicked.
         case 0:
         case 1:
         case 4:
            callback.invoke();
            return;
         default:
            if (callback != null) {
               callback.invoke();
            }
            return;
      }
   }

   public CallbackClickListener(kotlin.jvm.functions.Function0 callback, int variant) {
      this.variant = variant;
      this.callback = callback;
   }
}
