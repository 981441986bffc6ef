/*
 * Maps a tapped privacy menu entry to an action on the PrivacyActivity. Two entries open web pages
 * through an ACTION_VIEW intent, and one contacts support using the main phone number read from
 * the app database. Any other entry is ignored, and Unit is returned in every case.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.model.UserProfile;

import app.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivacyMenuClickHandler extends Lambda implements Function1 {
    public final PrivacyActivity activity;

    public PrivacyMenuClickHandler(PrivacyActivity privacyActivity) {
        super(1);
        this.activity = privacyActivity;
    }

    @Override
    public Object invoke(Object o) {
        PrivacyMenuItem privacyMenuItem = (PrivacyMenuItem) o;
        // The item must not be null, since a switch on an enum dereferences it.
        switch (privacyMenuItem) {
            case ERASE_DATA:
                {
                    Activity activity = this.activity;
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://docs.example/exercicio-de-direitos-dos-usuarios")));
                    break;
                }
            case PRIVACY_POLICY:
                {
                    Activity activity = this.activity;
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://docs.example/politica-de-privacidade")));
                    break;
                }
            case REQUEST_DATA:
                {
                    PrivacyActivity activity = this.activity;
                    // getCurrent must return a profile, and only its name decides the path. A null
                    // or blank name such as "   " leads to the name-required error instead of
                    // contacting support.
                    String name = UserProfile.Companion.getCurrent().getName();
                    // Só contata o suporte se o usuário tiver um nome preenchido
                    if (name != null && !kotlin.text.StringsKt.isBlank(name)) {
                        // The number is read under the MAIN_PHONE_NUMBER key of CoreApplication's
                        // database and passed on as stored.
                        activity.contactSupport(CoreApplication.getDatabase().getString("MAIN_PHONE_NUMBER"));
                        break;
                    }
                    activity.showNameRequiredError();
                    break;
                }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
