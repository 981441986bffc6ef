/*
 * Builds the parameter map shared by the tracking events: the API keys from the current brand, the
 * market id as sales channel, a persistent device id, a fixed source of "app" and, when the
 * profile has an id, a nested user object. Missing brand, market or key values become empty
 * strings rather than nulls, and each call returns a new mutable map that callers merge into their
 * own.
 */
package app.impulse;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Brand;

import java.util.Map;
import java.util.UUID;

import app.core.CoreApplication;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class TrackingParams {
    public static final TrackingParams INSTANCE = new TrackingParams();

    // Parameters sent with every impulse tracking request.
    public static final Map<String, Object> buildCommonParams(TrackingParams trackingParams) {
        Brand brand = SessionCache.getBrand();
        String impulseApiKey;
        if (brand == null || (impulseApiKey = brand.getImpulseApiKey()) == null) {
            impulseApiKey = "";
        }
        Brand currentBrand = SessionCache.getBrand();
        String impulseSecretKey;
        if (currentBrand == null || (impulseSecretKey = currentBrand.getImpulseSecretKey()) == null) {
            impulseSecretKey = "";
        }
        Market market = SessionCache.getMarket();
        String salesChannel;
        if (market == null || (salesChannel = market.getId()) == null) {
            salesChannel = "";
        }
        UserProfile profile = UserProfile.Companion.getCurrent();
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair<>("apiKey", impulseApiKey);
        pairs[1] = new Pair<>("secretKey", impulseSecretKey);
        // read the stored device id once; create and store a new one when none was saved
        if (CoreApplication.uniqueDeviceId == null
                && (CoreApplication.uniqueDeviceId = CoreApplication.getDatabase().getString("UNIQUE_DEVICE_ID")).length() == 0) {
            // A new random UUID is saved right away, so later sessions read the same id back
            // instead of generating another.
            CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
            PreferencesStore db = CoreApplication.getDatabase();
            String storedId = CoreApplication.uniqueDeviceId;
            db.setString("UNIQUE_DEVICE_ID", storedId == null ? "" : storedId);
        }
        // Once set, the static field is reused, so storage is read only on the first call in a
        // process.
        String deviceId = CoreApplication.uniqueDeviceId;
        pairs[2] = new Pair<>("deviceId", deviceId != null ? deviceId : "");
        pairs[3] = new Pair<>("source", "app");
        pairs[4] = new Pair<>("salesChannel", salesChannel);
        Map map = MapsKt.mutableMapOf(pairs);
        // The user entry is added only for a profile with a non-null id, giving {"user": {"id":
        // "42"}} for id 42; otherwise the map holds exactly five keys.
        if (profile.getId() != null) {
            String userId = String.valueOf(profile.getId());
            map.put("user", MapsKt.mapOf(new Pair<>("id", userId)));
        }
        return map;
    }
}
