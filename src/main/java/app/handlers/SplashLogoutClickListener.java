/*
 * Dialog click listener for the splash screen whose action is fixed by logout at construction.
 * True restarts SplashActivity with a logout extra, and false opens AddressActivity and finishes
 * the splash. The pressed button does not change the outcome.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.SplashActivity;

public final class SplashLogoutClickListener implements DialogInterface.OnClickListener {
    public final boolean logout;
    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (logout) {
            Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);

            // CLEAR_TOP closes activities above an existing SplashActivity in the task; this
            // branch does not finish the current activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("logout", true);

            activity.startActivity(intent);
        } else {
            // The splash is finished after AddressActivity starts, so it is removed from the back
            // stack.
            activity.startActivity(new Intent(activity.getApplicationContext(), AddressActivity.class));
            activity.finish();
        }
    }

    public SplashLogoutClickListener(boolean logout, SplashActivity activity) {
        this.logout = logout;
        this.activity = activity;
    }
}
