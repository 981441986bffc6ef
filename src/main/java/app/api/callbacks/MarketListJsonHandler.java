/*
 * Parses a successful market-list response and, as a side effect, refreshes the ClientAddresss
 * singleton from the whole response object and saves it before calling back. Markets come from the
 * "markets" array via JsonExtractor.getArray and Market.Companion.parseList, and the list is
 * passed to the callback with a null message.
 */
package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.JsonExtractor;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.ClientAddresss;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MarketListJsonHandler extends Lambda implements Function1 {
   public final Function2<List<Market>, String, Unit> $onResult;

   public MarketListJsonHandler(Function2<? super List<Market>, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<List<Market>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.json.FuelJson)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.json.FuelJson it) {
      Intrinsics.checkNotNullParameter(it, "it");
      JSONObject responseJson = it.obj();
      // The array is read before any address work, so a failure here leaves the stored address
      // untouched.
      JSONArray jsonMarkets = JsonExtractor.getArray(responseJson, "markets");
      ClientAddresss.Companion clientAddress = ClientAddresss.Companion;
      // instantiateWithJson must run before save so the saved state reflects this response; both
      // run before parseList, so a failure while parsing markets still leaves the new address
      // saved while the callback is not called.
      clientAddress.getInstance().instantiateWithJson(responseJson);
      clientAddress.getInstance().save();
      List markets = Market.Companion.parseList(jsonMarkets);
      this.$onResult.invoke(markets, null);
   }
}
