/*
 * Parses the "market_lists" array of a successful JSON response into ProductList objects with Gson
 * rather than a model parser. The array from ResponseJsonArrays.getJsonArray is checked for null,
 * turned back into a string, and handed to a new Gson instance with the generic list type from
 * GsonListTypeHolder; the resulting list goes to the callback with a null message.
 */
package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.GsonListTypeHolder;
import com.caltanor.core.model.ProductList;
import api.ResponseJsonArrays;

import org.json.JSONArray;

public final class ProductListJsonHandler extends Lambda implements Function1 {
   public final Function2<List<ProductList>, String, Unit> $onResult;

   public ProductListJsonHandler(Function2<? super List<ProductList>, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<List<ProductList>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.json.FuelJson)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.json.FuelJson it) {
      JSONArray listsJson = ResponseJsonArrays.getJsonArray(it, "it", "market_lists");
      Intrinsics.checkNotNullExpressionValue(listsJson, "listsJson");
      // A second null check on the same array, under the name "json"; after the first it can no
      // longer fail.
      Intrinsics.checkNotNullParameter(listsJson, "json");
      // Serializing the org.json array to a string lets Gson read it; the Type from
      // GsonListTypeHolder tells Gson which element class to build, since a bare List.class would
      // lose it.
      List productLists = (List)(new GsonBuilder()).create().fromJson(listsJson.toString(), (new GsonListTypeHolder()).getType());
      // Gson returns null for empty input, but a serialized array is never empty: "[]" yields an
      // empty list, which passes this check.
      Intrinsics.checkNotNullExpressionValue(productLists, "gson.fromJson(json.toString(), type)");
      this.$onResult.invoke(productLists, null);
   }
}
