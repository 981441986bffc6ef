/*
 * Reports the outcome of a user registration with an alert dialog on the
 * ZoomboxUserRegistrationActivity. Success needs both a null error code and a non-null customer;
 * its OK button goes through IntentStartClickListener with type 0 and an Intent for
 * LoginCRMActivity. The error code 400 gets a something-wrong dialog whose OK button uses the same
 * kind of Intent with type 1. Every other outcome shows a warning whose OK button only closes it.
 */
package app.crm.ui;

import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.CustomerCRMZoombox;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.supremo.R;
import kotlin.Unit;

public final class ZoomboxRegistrationHandler extends Lambda implements Function2 {
    public final ZoomboxUserRegistrationActivity activity;

    @Override
    public Object invoke(Object customer, Object error) {
        CustomerCRMZoombox zoombox = (CustomerCRMZoombox) customer;
        String errorCode = (String) error;
        AlertDialog.Builder builder;
        IntentStartClickListener listener;
        // Example: a null error with a null customer fails this test and, because null is not 400,
        // ends in the warning dialog.
        if (errorCode == null && zoombox != null) {
            Intent intent = new Intent(this.activity, LoginCRMActivity.class);
            builder = new AlertDialog.Builder(this.activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(R.string.success);
            builder.setMessage(R.string.user_register);
            ZoomboxUserRegistrationActivity owner = this.activity;
            // The last argument selects how IntentStartClickListener handles the click; that
            // behavior is defined in that class.
            listener = new IntentStartClickListener(owner, intent, 0);
            builder.setPositiveButton(R.string.ok, listener);
            builder.show();
        } else if (!Intrinsics.areEqual(errorCode, "400")) {
            // The themed texts are resolved here and shown in a warning dialog.
            ZoomboxUserRegistrationActivity owner = this.activity;
            Context context = new ContextThemeWrapper(owner,
                    R.style.AppCompatAlertDialogStyle);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            builder = new AlertDialog.Builder(owner, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(context.getText(R.string.warning));
            builder.setMessage(context.getText(R.string.zoombox_register_message_error));
            // A null listener means the OK button just closes the dialog, with no further action.
            builder.setPositiveButton(context.getText(R.string.ok), null);
            builder.show();
        } else {
            // Only an error code equal to the string 400 reaches this branch, since areEqual
            // compares by value.
            Intent intent = new Intent(this.activity, LoginCRMActivity.class);
            builder = new AlertDialog.Builder(this.activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(R.string.alert_somenthing_wrong);
            builder.setMessage(R.string.unsuccess_register);
            ZoomboxUserRegistrationActivity owner = this.activity;
            // Type 1 here, versus 0 on success, is the only difference in how the two dialogs wire
            // their OK buttons.
            listener = new IntentStartClickListener(owner, intent, 1);
            builder.setPositiveButton(R.string.ok, listener);
            builder.show();
        }

        return Unit.INSTANCE;
    }

    public ZoomboxRegistrationHandler(ZoomboxUserRegistrationActivity activity) {
        super(2);
        this.activity = activity;
    }
}
