/*
 * Dialog click listener with four modes chosen by constructor; type decides how onClick casts
 * result and owner. Types 0 and 2 use which as the index of the chosen ProductList in result and
 * save to that list through placeOrder: the whole cart from a CartActivity, or the product on the
 * current pager page of a ProductDetailActivity. Type 1 saves the EditText text as the product's
 * preference in the shopping cart. Type 3 calls updateOrderNote for the list with the unmasked
 * phone. Each server call reports to a handler built on the owning activity.
 */
package app.handlers;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.products.model.Product;

import java.util.List;
import java.util.Map;

import app.api.ApiHolder;
import rc.MarketplaceApi;
import app.cart.ShoppingCart;
import app.core.CoreApplication;
import com.google.gson.GsonBuilder;
import app.http.ApiRequestKt;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class ListDialogClickListener implements DialogInterface.OnClickListener {
   // 0: cart to list, 1: product note, 2: product to list, 3: product list action
   public final int type;
   /**
    * Data for the mode (a list of lists, one list, or an EditText); its class must fit type or the
    * cast in onClick fails.
    */
   public final Object result;
   /**
    * Activity or product that goes with result.
    */
   public final Object owner;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.type) {
      case 0: {
         List lists = (List)this.result;
         CartActivity activity = (CartActivity)this.owner;
         // which is used as a list index, so it must be a valid item position in lists.
         ProductList list = (ProductList)lists.get(which);
         int listId = list.getId();
         String name = list.getName();
         Market market = null;
         // Uses SessionCache.market if it is set. Otherwise it parses the JSON stored under
         // CURRENT_MARKET_V7 and caches the result. An empty stored string leaves market null
         // without caching. A parse failure resets the cache to null and falls through to the read
         // below, which gives null.
         loadMarket: {
            if(SessionCache.market == null) {
               try {
                  PreferencesStore database = CoreApplication.getDatabase();
                  if(database.getString("CURRENT_MARKET_V7").length() == 0) {
                     break loadMarket;
                  }

                  String json = database.getString("CURRENT_MARKET_V7");
                  market = SessionCache.market = new GsonBuilder().create().fromJson(json, Market.class);
                  break loadMarket;
               } catch (Exception e) {
                  SessionCache.market = null;
               }
            }

            market = SessionCache.market;
         }

         String marketId;
         // A null market, or a market with a null id, sends an empty market id.
         if(market == null || (marketId = market.getId()) == null) {
            marketId = "";
         }

         // The phone is read from MAIN_PHONE_NUMBER in the activity's preferences, with its mask
         // removed by stripMask.
         String phone = ApiRequestKt.stripMask(activity.preferences.getString("MAIN_PHONE_NUMBER"));
         List<Map<String, Object>> items = ShoppingCart.Companion.getInstance().getItemsForOrder();
         // The whole cart goes to the chosen list with the flag true, and CartSaveResultHandler
         // receives the outcome.
         MarketplaceApi.MarketApiDefaults.placeOrder(ApiHolder.INSTANCE.getApi(), marketId, listId, name, phone, items, null, true, new CartSaveResultHandler(activity), 32, null);
         return;
      }
      case 1: {
         EditText input = (EditText)this.result;
         Product product = (Product)this.owner;
         // The text is stored as typed; an empty field gives an empty preference.
         ShoppingCart.Companion.getInstance().setPreference(input.getText().toString(), product);
         return;
      }
      case 2: {
         List lists = (List)this.result;
         ProductDetailActivity activity = (ProductDetailActivity)this.owner;
         ProductList list = (ProductList)lists.get(which);
         int listId = list.getId();
         String name = list.getName();
         String marketId = activity.getMarketId();
         // Here the phone comes from the shared database rather than from the activity's
         // preferences.
         String phone = ApiRequestKt.stripMask(CoreApplication.getDatabase().getString("MAIN_PHONE_NUMBER"));
         List<Product> products = activity.getProducts();
         // Takes the product on the pager's current page, so that index must be within
         // getProducts().
         Product product = products.get(((ViewPager2)activity.binding.viewPager).getCurrentItem());
         Pair[] pairs = new Pair[2];
         Integer productId = product.getId();
         pairs[0] = new Pair<>("product_id", productId);
         // The amount is at least 1: a product with 0 in the cart is saved as 1, and one with 3
         // stays 3.
         Integer amount = Math.max(product.getAmountInCart(), 1);
         pairs[1] = new Pair<>("amount", amount);
         // A single-item list holding one map with the keys product_id and amount, the same shape
         // the cart items are given in.
         List items = CollectionsKt.listOf(MapsKt.mapOf(pairs));
         // Unlike the cart save, this passes false for the flag and reports to
         // ProductDetailSaveHandler.
         MarketplaceApi.MarketApiDefaults.placeOrder(ApiHolder.INSTANCE.getApi(), marketId, listId, name, phone, items, null, false, new ProductDetailSaveHandler(activity), 96, null);
         return;
      }
      // Only the ProductList constructor sets type 3, which is the one value that reaches here.
      default: {
         ProductList list = (ProductList)this.result;
         ProductListActivity activity = (ProductListActivity)this.owner;
         int listId = list.getId();
         String phone = ApiRequestKt.stripMask(activity.preferences.getString("MAIN_PHONE_NUMBER"));
         ApiHolder.INSTANCE.getApi().updateOrderNote(listId, phone, new ProductListResultHandler(activity));
         return;
      }
      }
   }

   public ListDialogClickListener(EditText result, Product owner) {
      this.type = 1;
      this.result = result;
      this.owner = owner;
   }

   public ListDialogClickListener(ProductList result, ProductListActivity owner) {
      this.type = 3;
      this.result = result;
      this.owner = owner;
   }

   public ListDialogClickListener(List result, CartActivity owner) {
      this.type = 0;
      this.result = result;
      this.owner = owner;
   }

   public ListDialogClickListener(List result, ProductDetailActivity owner) {
      this.type = 2;
      this.result = result;
      this.owner = owner;
   }
}
