/*
 * Keeps one process-wide holder whose config is restored from JSON saved under the CONFIG key of
 * the application's preferences store. The first getInstance call loads it under the Companion's
 * lock, and later calls return that same object until loadConfig replaces it. When nothing is
 * stored or reading fails, the holder is empty and its config stays null.
 */
package app.core;

import android.util.Log;

import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigHolder {
    /**
     * Null until loadConfig runs, and assigned only there.
     */
    public static AppConfigHolder instance;
    public static final Companion Companion = new Companion(null);
    /**
     * Filled by Gson from the stored JSON; a fallback holder leaves it null.
     */
    public CoreConfig config;

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final synchronized AppConfigHolder getInstance() {
            if (AppConfigHolder.instance == null) {
                loadConfig();
            }
            AppConfigHolder instance = AppConfigHolder.instance;
            Intrinsics.checkNotNull(instance);
            return instance;
        }

        // Restores the config saved as JSON, falling back to an empty one.
        public final void loadConfig() {
            AppConfigHolder config;
            CoreApplication coreApplication = CoreApplication.INSTANCE;
            String database = CoreApplication.getDatabase().getString("CONFIG");
            try {
                // Any exception from here on, including a Gson parse failure, lands in the catch
                // and yields an empty holder.
                if (database.length() > 0) {
                    Log.d("SINGLETONS", "Recovering Config from stored json");
                    config = new GsonBuilder().create().fromJson(database, AppConfigHolder.class);
                    if (config == null) {
                        config = new AppConfigHolder(null);
                    }
                } else {
                    config = new AppConfigHolder(null);
                }
            } catch (Exception e) {
                config = new AppConfigHolder(null);
            }
            // Assigned unconditionally, so calling loadConfig again discards the current holder
            // and rereads storage.
            AppConfigHolder.instance = config;
        }
    }

    // Static shortcut to Companion.getInstance(), for Kotlin callers.
    public static AppConfigHolder getInstance() {
        return Companion.getInstance();
    }

    public AppConfigHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public AppConfigHolder() {
    }
}
