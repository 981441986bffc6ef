/*
 * Shows a text-input alert dialog with a title, a message and optional prefilled text, wiring the
 * confirm button to the given callback and tinting the buttons once shown. Nothing is shown when
 * the activity is finishing.
 */
package app.impulse;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.handlers.AddressDialogClickListener;
import caltanor.fgl.com.supremo.R;

public final class InputDialogs {
   public static final InputDialogs INSTANCE = new InputDialogs();

   public final void showInputDialog(Context context, String title, String message, String defaultText, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
      // The context must be an Activity, or this cast throws a ClassCastException.
      boolean finishing = ((Activity) context).isFinishing();
      if (finishing) {
         return;
      }
      AlertDialog.Builder b = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
      View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null);
      b.setView(view);
      EditText input = (EditText) view.findViewById(R.id.editDialog);
      // Only a non-empty default is filled in, so null and empty both leave the field blank.
      if (defaultText != null && defaultText.length() > 0) {
         input.setText(defaultText);
      }

      b.setTitle(title);
      b.setMessage(message);
      b.setPositiveButton(R.string.confirmar, new AddressDialogClickListener(input, callback, context));
      b.setNegativeButton(R.string.cancelar, null);
      AlertDialog dialog = b.create();
      // The show listener is set before show() so it is in place when the dialog first appears.
      dialog.setOnShowListener(new DialogButtonColorizer(context, dialog, 2));
      dialog.show();

      // Any exception from the announcement is printed and swallowed; the dialog is already
      // showing by then.
      try {
         ui.styleables.CollectionThrowers.announce(context, message);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
