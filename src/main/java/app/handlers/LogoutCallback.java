package app.handlers;

import android.content.Intent;

import com.caltanor.core.activities.MainMenuActivity;
import com.caltanor.core.activities.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the user confirms leaving the account in the main menu: SplashActivity is restarted
 * with the "logout" extra, which ends the session, and the menu closes.
 */
public final class LogoutCallback extends Lambda<Unit> implements Function0<Unit> {
    public final MainMenuActivity activity;

    public LogoutCallback(MainMenuActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
        // CLEAR_TOP removes the screens above an existing splash instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("logout", true);
        activity.startActivity(intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
