/*
 * Handles a loaded set of product lists and an error text. When the error is null, it looks for
 * the list named "Meu Último Carrinho" and sends the current cart's order items to placeOrder
 * under that name with the stored note. It passes the found list's id, or null when no list
 * matches. When the error is set, nothing happens.
 */
package app.handlers;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.api.ApiHolder;
import rc.MarketplaceApi;
import app.cart.ShoppingCart;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LastCartSaver extends Lambda implements Function2 {
   public final Market market;
   public final String note;

   @Override
   public Object invoke(Object o, Object o1) {
      List lists = (List)o;
      String error = (String)o1;
      if(error == null) {
         Iterator iterator = lists.iterator();
         ProductList lastCart;
         // Linear search that stops at the first list whose name equals the fixed name. If the
         // iterator runs out, lastCart ends as null; Objects.equals also accepts lists with null
         // names.
         do {
            if(!iterator.hasNext()) {
               lastCart = null;
               break;
            }

            lastCart = (ProductList)iterator.next();
         } while(!Objects.equals(lastCart.getName(), "Meu Último Carrinho"));

         // A null id leaves it to placeOrder to handle the case where no matching list exists.
         Integer listId = lastCart != null ? Integer.valueOf(lastCart.getId()) : null;
         List<Map<String, Object>> items = ShoppingCart.Companion.getInstance().getItemsForOrder();
         MarketplaceApi api = ApiHolder.INSTANCE.getApi();
         Market market = this.market;
         String marketId;
         // A null market, or a market with a null id, sends an empty market id.
         if(market == null || (marketId = market.getId()) == null) {
            marketId = "";
         }

         api.placeOrder(marketId, listId, "Meu Último Carrinho", this.note, items, null, true, null);
      }

      return Unit.INSTANCE;
   }

   public LastCartSaver(Market market, String note) {
      super(2);
      this.market = market;
      this.note = note;
   }
}
