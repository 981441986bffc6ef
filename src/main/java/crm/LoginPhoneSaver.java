/*
 * Handles a confirmed phone number: it strips the mask and the +55 prefix, writes to shared
 * preferences that the user is logged in plus the main phone number, then tells the phone-auth
 * screen to go on with the unmasked number. The preferences store lives in PreferencesHolder and
 * is built from the application context the first time it is needed.
 */
package crm;

import android.content.Context;

import app.core.CoreApplication;
import app.http.ApiRequestKt;
import app.impulse.PreferencesStore;
import app.phoneauth.PhoneAuthActivity;

public final class LoginPhoneSaver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PhoneAuthActivity $presenter;

    public LoginPhoneSaver(PhoneAuthActivity phoneAuthActivity) {
        super(1);
        this.$presenter = phoneAuthActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "telephone");
        // stripMask runs twice before +55 is removed; only the stored copy drops the prefix, since
        // the number passed to the screen at the end skips that removal.
        String phoneNumber = kotlin.text.StringsKt.replace(ApiRequestKt.stripMask(ApiRequestKt.stripMask(str)), "+55", "", false);
        // The shared preferences store is created on first use
        if (PreferencesHolder.preferences == null) {
            CoreApplication application = CoreApplication.INSTANCE;
            Context context = CoreApplication.getAppContext();
            PreferencesHolder.preferences = new PreferencesStore(context);
        }
        PreferencesStore preferencesStore = PreferencesHolder.preferences;
        if (preferencesStore != null) {
            // Flags the user as logged in before the phone number is saved.
            preferencesStore.setBoolean("LOGGED_V3", Boolean.TRUE);
        }
        // Repeats the lazy-creation check before the second write.
        if (PreferencesHolder.preferences == null) {
            CoreApplication application = CoreApplication.INSTANCE;
            Context context = CoreApplication.getAppContext();
            PreferencesHolder.preferences = new PreferencesStore(context);
        }
        PreferencesStore preferencesStore2 = PreferencesHolder.preferences;
        if (preferencesStore2 != null) {
            preferencesStore2.setString("MAIN_PHONE_NUMBER", phoneNumber);
        }
        // The screen is told last, after both preference writes.
        this.$presenter.onPhoneNumberConfirmed(ApiRequestKt.stripMask(str));
        return kotlin.Unit.INSTANCE;
    }
}
