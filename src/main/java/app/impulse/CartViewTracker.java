/*
 * Sends a cart-view tracking event. It turns a product list into a JSON body of product ids,
 * merges in shared tracking parameters and posts it, discarding the response; the work happens
 * each time it is invoked as a no-argument function.
 */
package app.impulse;

import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class CartViewTracker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final List<Product> products;

   @Override
   public Object invoke() {
      kotlin.Pair[] pairs = new kotlin.Pair[1];
      ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
      // Each product becomes a one-entry map, and its id is always sent as a string: products with
      // ids 12 and 7 give items [{pid: "12"}, {pid: "7"}].
      for (Product product : products) {
         String pid = String.valueOf(product.getProductId());
         items.add(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("pid", pid)));
      }
      pairs[0] = new kotlin.Pair<>("items", items);
      Map parameters = kotlin.collections.MapsKt.mutableMapOf(pairs);
      // Shared parameters are merged after items, so a shared key named items would replace the
      // product list.
      parameters.putAll(TrackingParams.buildCommonParams(TrackingParams.INSTANCE));
      String body = new JSONObject(kotlin.collections.MapsKt.toMap(parameters)).toString();
      // The response goes to a callback that ignores it, so a failed post goes unnoticed here.
      ResponseHandlersKt.handleJson(ApiRequestKt.simpleRequest("https://collect.chaordicsystems.com/v7/events/views/cart", com.github.kittinunf.fuel.core.Method.POST, null, 2).body(
            body, kotlin.text.Charsets.UTF_8), NoOpResultLogger.INSTANCE);
      return kotlin.Unit.INSTANCE;
   }

   public CartViewTracker(List<Product> products) {
      super(0);
      this.products = products;
   }
}
