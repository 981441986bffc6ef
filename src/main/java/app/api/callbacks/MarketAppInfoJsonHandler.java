/*
 * Parses the "app_infos" array of a successful JSON response into MarketAppInfo objects and passes
 * the list to the stored callback with a null message. The array comes from
 * ResponseJsonArrays.getJsonArray, and MarketAppInfo.Companion.parseList builds the list.
 */
package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.MarketAppInfo;
import api.ResponseJsonArrays;

import org.json.JSONArray;

public final class MarketAppInfoJsonHandler extends Lambda implements Function1 {
   public final Function2<List<MarketAppInfo>, String, Unit> $onResult;

   public MarketAppInfoJsonHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.json.FuelJson)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.json.FuelJson it) {
      // An exception from reading or parsing leaves invoke, and the callback is then not called.
      JSONArray infoJson = ResponseJsonArrays.getJsonArray(it, "it", "app_infos");
      List infos = MarketAppInfo.Companion.parseList(infoJson);
      this.$onResult.invoke(infos, null);
   }
}
