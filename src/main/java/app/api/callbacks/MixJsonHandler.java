/*
 * Parses the "mixes" array of a successful JSON response into Mix objects and passes the list to
 * the stored callback with a null message. ResponseJsonArrays.getJsonArray supplies the array,
 * which is checked for null before Mix.Companion.parseList builds the list.
 */
package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.model.Mix;
import api.ResponseJsonArrays;

import org.json.JSONArray;

public final class MixJsonHandler extends Lambda implements Function1 {
   public final Function2<List<Mix>, String, Unit> $onResult;

   public MixJsonHandler(Function2<? super List<Mix>, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<List<Mix>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.json.FuelJson)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.json.FuelJson it) {
      JSONArray mixesJSON = ResponseJsonArrays.getJsonArray(it, "it", "mixes");
      Mix.Companion companion = Mix.Companion;
      // A null array throws here with the name "mixesJSON" in its message, so parseList never
      // receives null and the callback is skipped.
      Intrinsics.checkNotNullExpressionValue(mixesJSON, "mixesJSON");
      List mix = companion.parseList(mixesJSON);
      this.$onResult.invoke(mix, null);
   }
}
