/*
 * Result callback for product-page recommendations. It takes cross-sell and upsell lists, a list
 * of URLs and an error string. On success it sends a GET to each URL with the device id in an
 * x-user-id header, passes each response to NoOpThreeArgCallback, and hands both lists to the
 * activity. In every case it ends by calling loadRecommendations.
 */
package app.handlers;

import com.caltanor.core.activities.ProductDetailActivity;

import app.core.CoreApplication;
import app.http.ResponseHandlersKt;
import app.impulse.PreferencesStore;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.FuelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class UserIdLoadHandler extends Lambda implements Function4 {
  public final ProductDetailActivity activity;

  public UserIdLoadHandler(ProductDetailActivity productDetailActivity) {
    super(4);
    this.activity = productDetailActivity;
  }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    String userId;
    List list = (List) obj;
    List list2 = (List) obj2;
    List list3 = (List) obj3;
    // Only a null error sends the requests and stores the lists; on error both stay as they were.
    if (((String) obj4) == null) {
      if (list3 != null) {
        Iterator it = list3.iterator();
        while (it.hasNext()) {
          Request request = FuelKt.httpGet((String) it.next(), null);
          CoreApplication coreApplication = CoreApplication.INSTANCE;
          // The device id is cached in CoreApplication.appKey, so once it holds a value the
          // preferences store is not read again.
          String str = CoreApplication.appKey;
          // Load the stored device id; generate and store a new one when none is saved
          if (str == null && (CoreApplication.appKey = CoreApplication.getDatabase().getString("UNIQUE_DEVICE_ID")).length() == 0) {
            // When the stored value is empty, a random UUID becomes the id and is saved under
            // UNIQUE_DEVICE_ID for later launches.
            CoreApplication.appKey = UUID.randomUUID().toString();
            PreferencesStore database = CoreApplication.getDatabase();
            String deviceId = CoreApplication.appKey;
            if (deviceId == null) {
              deviceId = "";
            }
            database.setString("UNIQUE_DEVICE_ID", deviceId);
          }
          if (CoreApplication.appKey != null) {
            userId = CoreApplication.appKey;
          } else {
            // An empty header value is sent when no id is available.
            userId = "";
          }
          ResponseHandlersKt.handleRaw(request.header("x-user-id", userId), NoOpThreeArgCallback.instance);
        }
      }
      ProductDetailActivity productDetailActivity = this.activity;
      productDetailActivity.setCrossSellRecommendations(list);
      productDetailActivity.setUpsellRecommendations(list2);
    }
    ProductDetailActivity productDetailActivity2 = this.activity;
    int position = ProductDetailActivity.DEFAULT_POSITION;
    // Runs after failures as well as successes.
    productDetailActivity2.loadRecommendations();
    return Unit.INSTANCE;
  }
}
