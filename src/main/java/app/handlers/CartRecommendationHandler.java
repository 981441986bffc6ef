/*
 * Callback that receives recommended items, sponsored items, tracking URLs and an error string,
 * and turns a successful result into a searchMixes request. On success it fires a GET for each
 * tracking URL and copies both lists. It then resolves the current market id from SessionCache or
 * from stored preferences, converts product ids to int arrays, and hands everything to
 * RecommendationDialogShower together with onFinished. On error it closes the shared dialog in
 * DialogHolder and calls onFinished directly, so the caller hears that the flow ended either way.
 */
package app.handlers;

import android.app.Dialog;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.impulse.ImpulseRecommendation;

import app.api.ApiHolder;
import app.core.CoreApplication;
import com.google.gson.GsonBuilder;
import app.http.ResponseHandlersKt;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.github.kittinunf.fuel.FuelKt;
import app.dialogs.DialogHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CartRecommendationHandler extends Lambda implements Function4 {
   public final CartActivity activity;
   /**
    * Called here only when an error arrives; on success it is passed on to
    * RecommendationDialogShower instead.
    */
   public final Function0<Unit> onFinished;

   public CartRecommendationHandler(CartActivity cartActivity, Function0<Unit> onFinished) {
      super(4);
      this.activity = cartActivity;
      this.onFinished = onFinished;
   }

   @Override
   public Object invoke(Object o, Object o1, Object o2, Object o3) {
      List recommendations = (List) o;
      List adRecommendations = (List) o1;
      Iterable logs = (List) o2;
      String error = (String) o3;
      if (error == null) {
         if (logs != null) {
            for (String log : (Iterable<String>) logs) {
               // Each log entry is used as a URL; its response goes to RequireNonNullTripleThree
               // and is not read here.
               ResponseHandlersKt.handleJson(FuelKt.httpGet(log, null), RequireNonNullTripleThree.instance);
            }
         }

         CartActivity activity = this.activity;
         List mixes;
         if (recommendations != null) {
            // Null lists become empty lists, so the id loops below then simply produce empty
            // arrays.
            mixes = CollectionsKt.toList(recommendations);
         } else {
            mixes = EmptyList.INSTANCE;
         }

         List sponsoredMixs;
         if (adRecommendations != null) {
            sponsoredMixs = CollectionsKt.toList(adRecommendations);
         } else {
            sponsoredMixs = EmptyList.INSTANCE;
         }

         Function0<Unit> onFinished = this.onFinished;
         // Fills the shared market cache from the stored JSON only when it is absent; an empty
         // stored string leaves it null, and a parse failure resets it to null.
         if (SessionCache.market == null) {
            try {
               PreferencesStore database = CoreApplication.getDatabase();
               if (database.getString("CURRENT_MARKET_V7").length() != 0) {
                  String json = database.getString("CURRENT_MARKET_V7");
                  SessionCache.market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
               }
            } catch (Exception e) {
               SessionCache.market = null;
            }
         }

         Market market = SessionCache.market;
         String marketId;
         // With no market, or a market without an id, an empty string is sent as the market id.
         if (market == null || (marketId = market.getId()) == null) {
            marketId = "";
         }

         ArrayList<Integer> productIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mixes, 10));
         Iterator iterator = mixes.iterator();
         while (iterator.hasNext()) {
            // Product ids must be numeric strings: "42" becomes 42, while a non-numeric id throws
            // NumberFormatException and the request is never sent.
            productIdList.add(Integer.valueOf(Integer.parseInt(((ImpulseRecommendation) iterator.next()).getProductId())));
         }
         int[] productIds = CollectionsKt.toIntArray(productIdList);

         int[] adProductIds;
         // Sponsored ids are sent only when the ads module is enabled; otherwise an empty array
         // goes out even if sponsored items arrived.
         if (SessionCache.hasModule(Module.ADS)) {
            ArrayList<Integer> adProductIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sponsoredMixs, 10));
            Iterator adIterator = sponsoredMixs.iterator();
            while (adIterator.hasNext()) {
               adProductIdList.add(Integer.valueOf(Integer.parseInt(((ImpulseRecommendation) adIterator.next()).getProductId())));
            }
            adProductIds = CollectionsKt.toIntArray(adProductIdList);
         } else {
            adProductIds = new int[0];
         }

         ApiHolder.INSTANCE.getApi().searchMixes(marketId, productIds, adProductIds,
                 new RecommendationDialogShower(mixes, sponsoredMixs, onFinished, activity));
      } else {
         Dialog dialog = DialogHolder.dialog;
         if (dialog != null && dialog.isShowing()) {
            Dialog shownDialog = DialogHolder.dialog;
            if (shownDialog != null) {
               shownDialog.dismiss();
            }
         }

         this.onFinished.invoke();
      }

      return Unit.INSTANCE;
   }
}
