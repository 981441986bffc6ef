package app.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Product;

import java.util.List;
import java.util.Map;

import app.api.ApiHolder;
import app.cart.ShoppingCart;
import app.http.ApiRequestKt;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The constructor overload picks the action.
 * 0: a preference option chosen for a product (the chosen item is stored, then onComplete runs);
 * 1: the text typed in the field is handed to a callback (password login, text input dialogs);
 * 2: a new list named by the field, holding the product shown in the detail screen;
 * 3: a new list named by the field, holding every cart item.
 */
public final class AddressDialogClickListener implements DialogInterface.OnClickListener {
   public final int type;
   public final Object first;
   public final Object second;
   public final Object third;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.type) {
      case 0: {
         Product product = (Product) this.first;
         ShoppingCart cart = (ShoppingCart) this.second;
         Function0<?> onComplete = (Function0<?>) this.third;
         // `which` indexes the options shown in the dialog, in the order the product lists them.
         String option = product.getPreferencesOptions().getOptions().get(which);
         cart.setPreference(option, product);
         if (onComplete != null) {
            onComplete.invoke();
         }
         return;
      }
      case 1: {
         EditText input = (EditText) this.first;
         Function1<? super String, ?> callback = (Function1<? super String, ?>) this.third;
         callback.invoke(input.getText().toString());
         return;
      }
      case 2: {
         EditText input = (EditText) this.first;
         ProductDetailActivity activity = (ProductDetailActivity) this.second;
         PreferencesStore database = (PreferencesStore) this.third;
         String name = input.getText().toString();
         String marketId = activity.getMarketId();
         // The phone number is sent without its mask characters.
         String phone = ApiRequestKt.stripMask(database.getString("MAIN_PHONE_NUMBER"));
         // Uses the product currently shown in the pager.
         Product product = activity.getProducts().get(((ViewPager2) activity.binding.viewPager).getCurrentItem());
         Pair[] pairs = new Pair[2];
         pairs[0] = new Pair<>("product_id", product.getId());
         // Sends at least 1, so a product not in the cart is saved with amount 1.
         pairs[1] = new Pair<>("amount", Math.max(product.getAmountInCart(), 1));
         List items = CollectionsKt.listOf(MapsKt.mapOf(pairs));
         // No list id: the list is created under the typed name.
         ApiHolder.INSTANCE.getApi().placeOrder(marketId, null, name, phone, items, null, false, new SaveListToastHandler(activity));
         return;
      }
      default: {
         EditText input = (EditText) this.first;
         PreferencesStore database = (PreferencesStore) this.second;
         CartActivity activity = (CartActivity) this.third;
         String name = input.getText().toString();
         Market market = SessionCache.getMarket();
         String marketId = market != null && market.getId() != null ? market.getId() : "";
         String phone = ApiRequestKt.stripMask(database.getString("MAIN_PHONE_NUMBER"));
         List<Map<String, Object>> items = ShoppingCart.Companion.getInstance().getItemsForOrder();
         // No list id: the list is created under the typed name with every cart item.
         ApiHolder.INSTANCE.getApi().placeOrder(marketId, null, name, phone, items, null, true, new CartSaveResultHandler(activity));
         return;
      }
      }
   }

   public AddressDialogClickListener(Product product, ShoppingCart cart, Function0<?> onComplete) {
      this.type = 0;
      this.first = product;
      this.second = cart;
      this.third = onComplete;
   }

   public AddressDialogClickListener(EditText input, Context context, Function1<? super String, ?> callback) {
      this.type = 1;
      this.first = input;
      this.second = context;
      this.third = callback;
   }

   public AddressDialogClickListener(EditText input, Function1<? super String, ?> callback, Context context) {
      this.type = 1;
      this.first = input;
      this.second = context;
      this.third = callback;
   }

   public AddressDialogClickListener(EditText input, ProductDetailActivity activity, PreferencesStore database) {
      this.type = 2;
      this.first = input;
      this.second = activity;
      this.third = database;
   }

   public AddressDialogClickListener(EditText input, PreferencesStore database, CartActivity activity) {
      this.type = 3;
      this.first = input;
      this.second = database;
      this.third = activity;
   }
}
