/*
 * Dialog button listener for ProductDetailActivity whose behaviour depends on the type passed in.
 * Type 0 opens a second dialog that asks for a shopping-list name. In that dialog the save button
 * hands the text field, the activity and the preferences store to AddressDialogClickListener, and
 * the cancel button just closes it. The dialog's message is also passed to
 * CollectionThrowers.announce. Any other type starts AddressActivity.
 */
package app.handlers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivity;

import app.core.CoreApplication;
import app.binding.FlipbookItemBinding;
import app.impulse.PreferencesStore;
import caltanor.fgl.com.supremo.R;
import ui.styleables.CollectionThrowers;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailClickListener implements DialogInterface.OnClickListener {
  /**
   * 0 selects the list-creation dialog; every other value selects the address screen.
   */
  public final int type;
  public final ProductDetailActivity activity;

  public ProductDetailClickListener(ProductDetailActivity productDetailActivity, int i) {
    this.type = i;
    this.activity = productDetailActivity;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (type) {
      case 0:
        ProductDetailActivity productDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        int position = ProductDetailActivity.DEFAULT_POSITION;
        CoreApplication coreApplication = CoreApplication.INSTANCE;
        PreferencesStore database = CoreApplication.getDatabase();
        // Uses the AppCompatAlertDialogStyle theme. The layout comes from FlipbookItemBinding, and
        // its editDialog field is the name input that the save listener reads later.
        AlertDialog.Builder builder = new AlertDialog.Builder(productDetailActivity, R.style.AppCompatAlertDialogStyle);
        FlipbookItemBinding dialogBinding = FlipbookItemBinding.inflate(productDetailActivity.getLayoutInflater());
        LinearLayout layout = dialogBinding.getRoot();
        builder.setView(layout);
        EditText editText = (EditText) dialogBinding.editDialog;
        Intrinsics.checkNotNullExpressionValue(editText, "dialogBinding.editDialog");
        builder.setTitle(R.string.listaDeCompras);
        builder.setMessage(R.string.criaListaMessage);
        builder.setPositiveButton(R.string.save_list, new AddressDialogClickListener(editText, productDetailActivity, database));
        // A null listener still closes the dialog on tap, with no further action.
        builder.setNegativeButton(R.string.cancelar, null);
        AlertDialog dialog = builder.create();
        // Button colouring waits for the show listener because an AlertDialog's buttons exist only
        // once it is shown.
        dialog.setOnShowListener(new app.impulse.DialogButtonColorizer(productDetailActivity, dialog, 1));
        dialog.show();
        // Any exception from the announcement is printed and swallowed; the dialog is already on
        // screen either way.
        try {
          CollectionThrowers.announce(productDetailActivity, productDetailActivity.getString(R.string.criaListaMessage));
          return;
        } catch (Exception e) {
          e.printStackTrace();
          return;
        }
      default:
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, AddressActivity.class));
        return;
    }
  }
}
