package app.core;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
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

    /** A notification arrived while the app runs: the current screen shows it. */
    @Override
    public void notificationReceived(OSNotification notification) {
        app.handleReceivedNotification(notification);
    }

    /** The user opened a notification: it is routed to its screen. */
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        app.handleNotificationOpened(result.notification);
    }
}
