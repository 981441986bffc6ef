/*
 * Handles the reply to loading the users who share a list. The shared loading dialog is dismissed
 * first. Then either an error toast replaces the previous one in ToastHolder, or, while the screen
 * is still open, an alert lists each user as text with a single OK button.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.ProductListDetailActivity;

import java.util.List;

import app.dialogs.DialogHolder;
import crm.ToastHolder;
import caltanor.fgl.com.supremo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shows who shares the list, one name per row, or the error when the users could not be loaded.
 */
public final class ViewUsersCallback extends Lambda implements Function2 {
    public final ProductListDetailActivity activity;

    public ViewUsersCallback(ProductListDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object usersArg, Object errorArg) {
        List users = (List) usersArg;
        String error = (String) errorArg;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ProductListDetailActivity activity = this.activity;
        // A null list with no error also counts as a failure, so in that case the toast ends with
        // "(null)".
        if (error != null || users == null) {
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, "Ocorreram erros ao carregar os usuários da lista (" + error + ")", Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            toast.show();
            return Unit.INSTANCE;
        }
        // Nothing is shown on a finishing activity; the data is simply dropped.
        if (!activity.isFinishing()) {
            CharSequence[] names = new CharSequence[users.size()];
            for (int i = 0; i < names.length; i++) {
                // Each row's text is whatever String.valueOf gives for the element, so a user's
                // toString decides what is shown. An empty list opens a dialog with only the title
                // and OK.
                names[i] = String.valueOf(users.get(i));
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Usuários da lista");
            builder.setItems(names, null);
            builder.setPositiveButton(R.string.ok, null);
            builder.show();
        }
        return Unit.INSTANCE;
    }
}
