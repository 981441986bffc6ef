/*
 * Static slot for the shared preferences store, which LoginPhoneSaver creates on first use.
 */
package crm;

import app.impulse.PreferencesStore;

public final class PreferencesHolder {
    public static PreferencesStore preferences;
}
