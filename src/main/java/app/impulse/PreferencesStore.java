/*
 * Reads and writes single string, int and boolean values in the SharedPreferences file named after
 * the package name plus "_preferences", opened in private mode.
 */
package app.impulse;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStore {
    public final SharedPreferences preferences;

    /**
     * In these getters a missing key reads as "", 0 or false, so a stored empty or default value
     * cannot be told apart from an absent key.
     */
    public final String getString(String key) {
        String value = this.preferences.getString(key, "");
        return value == null ? "" : value;
    }

    /**
     * The setters ignore a null value, leaving any previous entry in place, and write with
     * apply(), which saves asynchronously.
     */
    public final void setString(String key, String value) {
        if (value != null) {
            this.preferences.edit().putString(key, value).apply();
        }
    }

    public final int getInt(String key) {
        return this.preferences.getInt(key, 0);
    }

    public final void setInt(String key, Integer value) {
        if (value != null) {
            this.preferences.edit().putInt(key, value.intValue()).apply();
        }
    }

    public final boolean getBoolean(String key) {
        return this.preferences.getBoolean(key, false);
    }

    public final void setBoolean(String key, Boolean value) {
        if (value != null) {
            this.preferences.edit().putBoolean(key, value.booleanValue()).apply();
        }
    }

    public PreferencesStore(Context context) {
        Context appContext = context;
        SharedPreferences preferences = appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", 0);
        this.preferences = preferences;
    }
}
