package app.push;

import app.core.CoreApplication;

/**
 * Stores the OneSignal player id under PUSH_USER_ID_KEY as soon as OneSignal reports it; the API
 * clients send it as "player_id". The push registration id is not used.
 */
public final class IdsAvailableHandler implements com.onesignal.OneSignal.IdsAvailableHandler {
    public static final IdsAvailableHandler INSTANCE = new IdsAvailableHandler();

    private IdsAvailableHandler() {
    }

    @Override
    public void idsAvailable(String userId, String registrationId) {
        // A null id leaves any stored one in place.
        CoreApplication.getDatabase().setString("PUSH_USER_ID_KEY", userId);
    }
}
