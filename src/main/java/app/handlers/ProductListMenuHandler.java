/*
 * Handles the popup menu on a product list detail screen and the phone number confirmed in the
 * share dialog. Each menu item either opens a dialog or screen, or shows the shared loading dialog
 * and starts an API call with a callback that holds the activity. Every handled item returns true
 * and any other id returns false. The share item builds a masked phone input dialog and passes a
 * new instance of this class as its text confirmation listener.
 */
package app.handlers;

import android.content.Intent;
import android.text.method.DigitsKeyListener;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.caltanor.core.model.ProductList;

import ui.styleables.CollectionThrowers;
import rc.MarketplaceApi;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.http.ApiRequestKt;
import app.impulse.CancelDialogClickListener;
import app.impulse.InputDialogs;
import app.impulse.ShareDialogClickListener;
import app.impulse.TextConfirmationListener;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import app.api.ApiHolder;

import caltanor.fgl.com.supremo.R;

public final class ProductListMenuHandler implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, TextConfirmationListener {
    public final ProductListDetailActivity activity;

    @Override
    public void onTextConfirmed(String input) {
        ProductListDetailActivity activity = this.activity;
        String phone = ApiRequestKt.stripMask(input);
        (DialogHolder.dialog = new LoadingDialog(activity, null)).setCancelable(false);
        if (!activity.isFinishing()) {
            LoadingDialog loadingDialog = DialogHolder.dialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        ApiHolder.INSTANCE.getApi().fetchUserProfile(phone, false, new InviteUserCallback(activity, phone));
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        ProductListDetailActivity activity = this.activity;
        int id = menuItem.getItemId();
        // Stays false only for ids that match none of the handled items.
        boolean handled = false;
        if (id == R.id.share_list) {
            ProductListMenuHandler inviteListener = new ProductListMenuHandler(activity, 1);
            // "input_method" is Context.INPUT_METHOD_SERVICE.
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            View view = activity.getLayoutInflater().inflate(R.layout.telefone_dialog, null);
            dialogBuilder.setView(view);
            EditText areaEditText = (EditText) view.findViewById(R.id.editArea);
            EditText numberEditText = (EditText) view.findViewById(R.id.editNumber);
            // The mask allows five digits, a dash and four digits, so typing 912345678 shows as
            // 91234-5678.
            MaskedTextChangedListener phoneMaskTextWatcher = new MaskedTextChangedListener("[00000]-[0000]", numberEditText);
            // The key listener admits only digits and the dash, matching the mask.
            numberEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
            numberEditText.addTextChangedListener(phoneMaskTextWatcher);
            dialogBuilder.setTitle(R.string.buscarAmigo);
            dialogBuilder.setMessage(R.string.digiteNumeroAmigo);
            // The share button gets both inputs and the new handler in the
            // TextConfirmationListener slot.
            dialogBuilder.setPositiveButton(R.string.compartilhar, new ShareDialogClickListener(areaEditText, numberEditText, inviteListener, inputMethodManager, 1));
            dialogBuilder.setNegativeButton(R.string.cancelar, new CancelDialogClickListener(inputMethodManager, areaEditText, 1));
            dialogBuilder.create().show();
            // Brings up the soft keyboard with the dialog so the number can be typed right away.
            inputMethodManager.toggleSoftInput(2, 0);
            // An accessibility announcement failure is only logged; the dialog is already open.
            try {
                CollectionThrowers.announce(activity, activity.getResources().getString(R.string.acessibilidadeCompartilharLista));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (id == R.id.config_reminder) {
            Intent intent = new Intent(activity, ProductListReminderConfigActivity.class);
            // receivedList must already be set, since this branch and those below dereference it
            // directly.
            ProductList productList = activity.receivedList;
            intent.putExtra("list_id", productList.getId());
            activity.startActivity(intent);
        } else if (id == R.id.rename_list) {
            InputDialogs inputDialogs = InputDialogs.INSTANCE;
            String title = activity.getString(R.string.rename_list);
            String message = activity.getString(R.string.rename_list_message);
            ProductList productList = activity.receivedList;
            // The current list name pre-fills the input, and ProductListShareHandler receives the
            // text the user enters.
            inputDialogs.showInputDialog(activity, title, message, productList.getName(), new ProductListShareHandler(activity));
        } else if (id == R.id.encerrarShare) {
            // Uses the stored main phone number with its mask stripped, paired with the list id
            // for the request below.
            String phone = ApiRequestKt.stripMask(activity.preferences.getString("MAIN_PHONE_NUMBER"));
            (DialogHolder.dialog = new LoadingDialog(activity, null)).setCancelable(false);
            if (!activity.isFinishing()) {
                LoadingDialog loadingDialog = DialogHolder.dialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
            MarketplaceApi marketplaceApi = ApiHolder.INSTANCE.getApi();
            ProductList productList = activity.receivedList;
            marketplaceApi.rateOrder(productList.getId(), phone, new ShareListCallback(activity));
        } else {
            // Unknown ids leave without showing a dialog or making a call.
            if (id != R.id.verUsers) {
                return handled;
            }
            (DialogHolder.dialog = new LoadingDialog(activity, null)).setCancelable(false);
            if (!activity.isFinishing()) {
                LoadingDialog loadingDialog = DialogHolder.dialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
            MarketplaceApi marketplaceApi = ApiHolder.INSTANCE.getApi();
            ProductList productList = activity.receivedList;
            // ViewUsersCallback receives the response for this list id.
            marketplaceApi.fetchSearchHistory(productList.getId(), new ViewUsersCallback(activity));
        }
        return true;
    }

    /**
     * The variant argument is not kept, so every instance behaves the same in both callbacks.
     */
    public ProductListMenuHandler(ProductListDetailActivity productListDetailActivity, int variant) {
        this.activity = productListDetailActivity;
    }
}
