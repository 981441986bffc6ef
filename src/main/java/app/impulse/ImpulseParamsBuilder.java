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
   /**
    * Builds the parameters for recommendation requests; a missing brand key or market id is sent
    * as an empty string rather than left out.
    */
   public static final List<zd.g_2<String, Object>> buildImpulseParams() {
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
      zd.g_2[] pairs = new zd.g_2[9];
      pairs[0] = new zd.g_2<>("apiKey", apiKey);
      pairs[1] = new zd.g_2<>("secretKey", secretKey);
      // Loads the stored device id once; creates and stores a new one when none is saved.
      if (CoreApplication.appKey == null) {
         CoreApplication.appKey = CoreApplication.getDatabase().getString("UNIQUE_DEVICE_ID");
         // An empty stored id counts as none; the new UUID is saved so later launches reuse it.
         if (CoreApplication.appKey.length() == 0) {
            CoreApplication.appKey = UUID.randomUUID().toString();
            PreferencesStore prefs = CoreApplication.getDatabase();
            String storedKey = CoreApplication.appKey;
            prefs.setString("UNIQUE_DEVICE_ID", storedKey == null ? "" : storedKey);
         }
      }
      String appKey = CoreApplication.appKey;
      pairs[2] = new zd.g_2<>("deviceId", appKey != null ? appKey : "");
      pairs[3] = new zd.g_2<>("source", "app");
      CoreConfig config = AppConfigHolder.Companion.get().config;
      g2.a.c(config);
      // "homologation" and "dummy" always carry the same testMode value.
      pairs[4] = new zd.g_2<>("homologation", config.testMode);
      CoreConfig config1 = AppConfigHolder.Companion.get().config;
      g2.a.c(config1);
      pairs[5] = new zd.g_2<>("dummy", config1.testMode);
      pairs[6] = new zd.g_2<>("productFormat", "onlyIds");
      pairs[7] = new zd.g_2<>("salesChannel", salesChannel);
      pairs[8] = new zd.g_2<>("userId", profile.getId());
      Iterable iterable = d7.a.n(pairs);
      // Leaves out parameters without a value.
      ArrayList list = new ArrayList<>();
      for (Object pair : iterable) {
         // Only null values are removed, so the empty-string defaults above are still sent.
         if (((zd.g_2) pair).q != null) {
            list.add(pair);
         }
      }
      return list;
   }
}
