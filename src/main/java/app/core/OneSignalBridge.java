package app.core;

import com.onesignal.t0_2;

/**
 * Registered twice on the OneSignal init builder in CoreApplication.onCreate, once for each
 * callback slot.
 */
public final class OneSignalBridge implements t0_2.l_2, t0_2.k_2 {
    public final CoreApplication app;

    public OneSignalBridge(CoreApplication app, int kind) {
        this.app = app;
    }
}
