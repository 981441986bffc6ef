/*
 * Dialog button handler for the registration screen that starts an intent prepared by the
 * activity. The activity supplies the intent and an action number when it creates the dialog. On
 * click, the branch checks that the activity, the intent and the dialog are non-null and then
 * calls startActivity. This code does not dismiss or cancel the dialog.
 */
package app.crm.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

public final class IntentStartClickListener implements DialogInterface.OnClickListener {
    /** Selects the dialog button variant; every variant starts the intent. */
    public final int action;
    public final ZoomboxUserRegistrationActivity activity;
    public final Intent intent;

    public IntentStartClickListener(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity, Intent intent, int action) {
        this.action = action;
        this.activity = zoomboxUserRegistrationActivity;
        this.intent = intent;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The framework's button index i is ignored; only the action fixed at construction picks
        // the branch.
        switch (action) {
            case 0: {
                ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
                Intent intent = this.intent;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zoomboxUserRegistrationActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "$intent");
                // A null dialog throws before the intent is started, so no activity opens.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                // startActivity throws ActivityNotFoundException if nothing can handle the intent,
                // and it is not caught here.
                zoomboxUserRegistrationActivity.startActivity(intent);
                return;
            }
            default: {
                ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
                Intent intent = this.intent;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zoomboxUserRegistrationActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "$intent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                zoomboxUserRegistrationActivity.startActivity(intent);
                return;
            }
        }
    }
}
