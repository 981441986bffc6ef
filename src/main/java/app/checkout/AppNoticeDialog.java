package app.checkout;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.model.AppNotice;

import app.listeners.ActionClickListener;
import caltanor.fgl.com.supremo.R;

/**
 * Shows a notice sent by the server (title and message). Its button goes to ActionClickListener:
 * a notice flagged shouldCloseApp ends the app's task, any other notice only closes the dialog.
 * A closing notice cannot be dismissed with back or a touch outside.
 */
public final class AppNoticeDialog extends AlertDialog {
    public final Activity activity;
    public final AppNotice notice;

    public AppNoticeDialog(Activity activity, AppNotice notice) {
        super(activity, R.style.AppCompatAlertDialogStyle);
        this.activity = activity;
        this.notice = notice;
        setTitle(notice.getTitle());
        setMessage(notice.getMessage());
        setCancelable(!notice.getShouldCloseApp());
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.ok), (DialogInterface.OnClickListener) null);
    }

    @Override
    public void show() {
        super.show();
        // Replaces the button's own dismiss, so a closing notice really closes the app.
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(this));
    }
}
