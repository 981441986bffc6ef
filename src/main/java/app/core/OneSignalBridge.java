package app.core;

import com.onesignal.OneSignal;

/**
 * Registered twice on the OneSignal init builder in CoreApplication.onCreate, once for each
 * callback slot.
 */
public final class OneSignalBridge implements OneSignal.NotificationOpenedHandler, OneSignal.NotificationReceivedHandler {
    public final CoreApplication app;

    public OneSignalBridge(CoreApplication app, int kind) {
        this.app = app;
    }
}
