/*
 * Handles the outcome of looking up an invited user, given a profile and an error string. It first
 * closes the shared progress dialog kept in DialogHolder, then asks a yes/no question: on failure
 * Yes runs a ShareListAction for the activity, and when a profile came back Yes runs a
 * SendInviteTask for invitedUser. Nothing is shown once the activity is finishing, and every path
 * returns Unit.
 */
package app.handlers;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.UserProfile;

import app.impulse.CallbackClickListener;
import app.impulse.PhoneUtils;
import app.dialogs.DialogHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.supremo.R;
import ui.styleables.CollectionThrowers;

public final class InviteUserCallback extends Lambda implements Function2 {
    public final ProductListDetailActivity activity;
    /**
     * The looked-up value; it is formatted with PhoneUtils.formatPhone in the not-found message
     * and handed to SendInviteTask.
     */
    public final String invitedUser;

    public InviteUserCallback(ProductListDetailActivity activity, String invitedUser) {
        super(2);
        this.activity = activity;
        this.invitedUser = invitedUser;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        String message;
        String title;
        UserProfile userProfile = (UserProfile) o;
        String error = (String) o2;
        // Close the loading dialog before showing the lookup result
        Dialog progressDialog = DialogHolder.dialog;
        // Only a dialog that exists and is showing is dismissed; otherwise nothing happens here.
        if (progressDialog != null && progressDialog.isShowing()) {
            Dialog shownDialog = DialogHolder.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        // Any non-null error counts as failure even if a profile also arrived, so the found branch
        // needs both a profile and a null error.
        if (error != null || userProfile == null) {
            ProductListDetailActivity activity = this.activity;
            String invitedUser = this.invitedUser;
            title = activity.getString(R.string.usuarioNaoEncontrado);
            message = activity.getString(R.string.desejaConvidarPessoaNaoEncontrada, PhoneUtils.formatPhone(invitedUser));
            ShareListAction shareListAction = new ShareListAction(activity);
            Intrinsics.checkNotNullParameter(shareListAction, "callback");
            if (!activity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.yes, new CallbackClickListener(shareListAction, 4));
                builder.setNegativeButton(R.string.no, null);
                builder.create().show();
                // An exception from announce is printed and swallowed, so the dialog already shown
                // stays up and Unit is still returned.
                try {
                    CollectionThrowers.announce(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ProductListDetailActivity activity2 = this.activity;
            String name = userProfile.getName();
            // A missing name becomes an empty string so the found message does not read null.
            if (name == null) {
                name = "";
            }
            String invitedUser = this.invitedUser;
            title = activity2.getString(R.string.usuarioEncontrado);
            message = activity2.getString(R.string.desejaConvidarPessoa, name);
            // The invite goes to invitedUser as given, not to any field of the found profile.
            SendInviteTask sendInviteTask = new SendInviteTask(activity2, invitedUser);
            Intrinsics.checkNotNullParameter(sendInviteTask, "callback");
            if (!activity2.isFinishing()) {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(activity2, R.style.AppCompatAlertDialogStyle);
                builder2.setTitle(title);
                builder2.setMessage(message);
                builder2.setPositiveButton(R.string.yes, new CallbackClickListener(sendInviteTask, 4));
                builder2.setNegativeButton(R.string.no, null);
                builder2.create().show();
                try {
                    CollectionThrowers.announce(activity2, message);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
