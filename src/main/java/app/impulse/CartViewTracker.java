package app.impulse;

import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends a cart-view event naming every product, merged with the common tracking parameters; the
 * response is ignored.
 */
public final class CartViewTracker extends ke.j_2 implements je.a {
   public final List<Product> products;

   @Override
   public Object b() {
      zd.g_2[] pairs = new zd.g_2[1];
      ArrayList items = new ArrayList<>(ae.e_2.D(products, 10));
      for (Product product : products) {
         // Ids are sent as strings, so product 42 becomes "42".
         String pid = String.valueOf(product.getProductId());
         items.add(p8.a.m(new zd.g_2<>("pid", pid)));
      }
      pairs[0] = new zd.g_2<>("items", items);
      Map parameters = ae.o_2.y(pairs);
      // Added after "items", so a common parameter with that key would replace the product list.
      parameters.putAll(TrackingParams.buildCommonParams(TrackingParams.INSTANCE));
      String body = new JSONObject(ae.o_2.C(parameters)).toString();
      ResponseHandlersKt.handleJson(p4.x_2.a.a(ApiRequestKt.simpleRequest("https://collect.chaordicsystems.com/v7/events/views/cart", p4.v_2.POST, null, 2),
            body, null, 2, null), NoOpResultLogger.INSTANCE);
      return zd.n_2.a;
   }

   public CartViewTracker(List<Product> products) {
      super(0);
      this.products = products;
   }
}
