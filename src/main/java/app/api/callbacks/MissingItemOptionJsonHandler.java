/*
 * Turns the "missing_items_options" array of a successful JSON response into MissingItemOption
 * objects and sends the list to the stored callback with a null message. The array is fetched with
 * ResponseJsonArrays.getJsonArray, checked for null, then handed to
 * MissingItemOption.Companion.parseList.
 */
package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.MissingItemOption;
import api.ResponseJsonArrays;

import org.json.JSONArray;

public final class MissingItemOptionJsonHandler extends Lambda implements Function1 {
   public final Function2<List<MissingItemOption>, String, Unit> $onResult;

   public MissingItemOptionJsonHandler(Function2<? super List<MissingItemOption>, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<List<MissingItemOption>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.json.FuelJson)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.json.FuelJson it) {
      JSONArray customBagsJson = ResponseJsonArrays.getJsonArray(it, "it", "missing_items_options");
      MissingItemOption.Companion companion = MissingItemOption.Companion;
      // If the helper returns null, this throws with the name "customBagsJson" in its message, so
      // parseList never receives a null array and the callback is not called.
      Intrinsics.checkNotNullExpressionValue(customBagsJson, "customBagsJson");
      List mio = companion.parseList(customBagsJson);
      // Success always carries a null message, so a null second argument means the list is valid.
      this.$onResult.invoke(mio, null);
   }
}
