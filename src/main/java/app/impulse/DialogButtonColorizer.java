/*
 * Show listener that gives an alert dialog's buttons the app color once the dialog is shown; it
 * keeps the dialog itself because the callback's argument is only a DialogInterface.
 */
package app.impulse;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import caltanor.fgl.com.supremo.R;

public final class DialogButtonColorizer implements DialogInterface.OnShowListener {
   public final int variant;
   public final Context context;
   public final AlertDialog dialog;

   @Override
   public final void onShow(DialogInterface d) {
      // Every variant tints the three dialog buttons with the app color.
      int positiveColor = androidx.core.content.ContextCompat.getColor(context, R.color.app_color);
      // -1, -2 and -3 are the positive, negative and neutral buttons in Android's DialogInterface
      // numbering.
      dialog.getButton(-1).setTextColor(positiveColor);
      dialog.getButton(-2).setTextColor(positiveColor);
      dialog.getButton(-3).setTextColor(positiveColor);
   }

   public DialogButtonColorizer(Context context, AlertDialog dialog, int variant) {
      this.variant = variant;
      this.context = context;
      this.dialog = dialog;
   }
}
