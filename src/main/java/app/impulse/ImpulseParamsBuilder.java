/*
 * Builds the query parameters for the recommendations request from the current brand, market, user
 * profile, app config and a persisted device id, returning them as name and value pairs in a fixed
 * order. Missing string values become empty strings, and pairs whose value is still null are
 * dropped at the end.
 */
package app.impulse;

import app.core.AppConfigHolder;
import app.core.CoreApplication;
import app.core.CoreConfig;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Brand;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ImpulseParamsBuilder {
   public static final List<kotlin.Pair<String, Object>> buildImpulseParams() {
      // Brand and market may be absent; each key then falls back to an empty string, so these
      // pairs are always kept by the filter below.
      Brand brand = SessionCache.getBrand();
      String apiKey;
      if (brand == null || (apiKey = brand.getImpulseApiKey()) == null) {
         apiKey = "";
      }
      Brand brand1 = SessionCache.getBrand();
      String secretKey;
      if (brand1 == null || (secretKey = brand1.getImpulseSecretKey()) == null) {
         secretKey = "";
      }
      Market market = SessionCache.getMarket();
      String salesChannel;
      if (market == null || (salesChannel = market.getId()) == null) {
         salesChannel = "";
      }
      UserProfile profile = UserProfile.Companion.getCurrent();
      kotlin.Pair[] pairs = new kotlin.Pair[9];
      pairs[0] = new kotlin.Pair<>("apiKey", apiKey);
      pairs[1] = new kotlin.Pair<>("secretKey", secretKey);
      // Loads the stored device id once; creates and stores a new one when none is saved.
      if (CoreApplication.appKey == null) {
         CoreApplication.appKey = CoreApplication.getDatabase().getString("UNIQUE_DEVICE_ID");
         if (CoreApplication.appKey.length() == 0) {
            CoreApplication.appKey = UUID.randomUUID().toString();
            PreferencesStore prefs = CoreApplication.getDatabase();
            String storedKey = CoreApplication.appKey;
            prefs.setString("UNIQUE_DEVICE_ID", storedKey == null ? "" : storedKey);
         }
      }
      String appKey = CoreApplication.appKey;
      pairs[2] = new kotlin.Pair<>("deviceId", appKey != null ? appKey : "");
      pairs[3] = new kotlin.Pair<>("source", "app");
      // The config must already be loaded, since checkNotNull throws when it is null; homologation
      // and dummy both carry the same testMode value.
      CoreConfig config = AppConfigHolder.Companion.getInstance().config;
      kotlin.jvm.internal.Intrinsics.checkNotNull(config);
      pairs[4] = new kotlin.Pair<>("homologation", config.testMode);
      CoreConfig config1 = AppConfigHolder.Companion.getInstance().config;
      kotlin.jvm.internal.Intrinsics.checkNotNull(config1);
      pairs[5] = new kotlin.Pair<>("dummy", config1.testMode);
      pairs[6] = new kotlin.Pair<>("productFormat", "onlyIds");
      pairs[7] = new kotlin.Pair<>("salesChannel", salesChannel);
      pairs[8] = new kotlin.Pair<>("userId", profile.getId());
      Iterable iterable = kotlin.collections.CollectionsKt.listOf(pairs);
      // Leaves out parameters without a value.
      ArrayList list = new ArrayList<>();
      for (Object pair : iterable) {
         // The defaults above always keep apiKey, secretKey, deviceId, source, productFormat and
         // salesChannel; a profile with a null id, for example, leaves eight pairs.
         if (((kotlin.Pair) pair).getSecond() != null) {
            list.add(pair);
         }
      }
      return list;
   }
}
