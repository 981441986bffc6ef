/*
 * Dialog button listener whose action depends on the constructor used: each constructor fixes type
 * and keeps its activity in result, and onClick casts it back. Type 0 opens a shopping-list naming
 * dialog on a CartActivity. Type 1 sends the user to the store details page for this app's
 * applicationId and finishes the SplashActivity. Type 2 calls LoginCRMActivity.handleCrmLogin. The
 * which argument is ignored, so the same action runs for whatever button the listener is attached
 * to.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.SplashActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.binding.FlipbookItemBinding;
import app.core.AppConfigHolder;
import app.core.CoreApplication;
import app.core.CoreConfig;
import app.impulse.PreferencesStore;
import caltanor.fgl.com.supremo.R;
import ui.styleables.CollectionThrowers;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   // 0: cart list creation, 1: store update from splash, 2: CRM login
   public final int type;
   /**
    * Activity for the chosen type; its runtime class must match type, because onClick casts it
    * without a check.
    */
   public final Object result;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.type) {
      // Builds the list-name dialog from FlipbookItemBinding, whose root layout becomes the dialog
      // view and whose editDialog field holds the typed name.
      case 0: {
         CartActivity activity = (CartActivity)this.result;
         PreferencesStore database = CoreApplication.getDatabase();
         AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
         FlipbookItemBinding dialogViewBinding = FlipbookItemBinding.inflate(activity.getLayoutInflater());
         LinearLayout layout = dialogViewBinding.getRoot();
         builder.setView(layout);
         EditText editDialog = (EditText)dialogViewBinding.editDialog;
         builder.setTitle(R.string.listaDeCompras);
         builder.setMessage(R.string.criaListaMessage);
         // Save passes the EditText, the preferences store and the cart activity to
         // AddressDialogClickListener; cancel only closes the dialog.
         builder.setPositiveButton(R.string.save_list, new AddressDialogClickListener(editDialog, database, activity));
         builder.setNegativeButton(R.string.cancelar, null);
         AlertDialog alertDialog = builder.create();
         // The show listener is set before show() so that it runs when the dialog first appears.
         alertDialog.setOnShowListener(new app.impulse.DialogButtonColorizer(activity, alertDialog, 0));
         alertDialog.show();

         try {
            CollectionThrowers.announce(activity, activity.getString(R.string.criaListaMessage));
         } catch (Exception e) {
            e.printStackTrace();
         }

         return;
      }
      case 1: {
         SplashActivity activity = (SplashActivity)this.result;

         try {
            CoreConfig config = AppConfigHolder.Companion.getInstance().config;
            Uri uri = Uri.parse("market://details?id=" + config.applicationId);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            // The splash finishes right after the store intent starts. If no app handles market:
            // URIs, the ActivityNotFoundException is printed and the splash stays open.
            activity.startActivityForResult(intent, 123);
            activity.finish();
         } catch (ActivityNotFoundException e) {
            e.printStackTrace();
         }

         return;
      }
      // Every type other than 0 and 1 lands here, and only the LoginCRMActivity constructor sets
      // such a type.
      default: {
         LoginCRMActivity activity = (LoginCRMActivity)this.result;
         activity.handleCrmLogin();
         return;
      }
      }
   }

   public DialogClickListener(CartActivity result) {
      this.type = 0;
      this.result = result;
   }

   public DialogClickListener(SplashActivity result) {
      this.type = 1;
      this.result = result;
   }

   public DialogClickListener(LoginCRMActivity result) {
      this.type = 2;
      this.result = result;
   }
}
