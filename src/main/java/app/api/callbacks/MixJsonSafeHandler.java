package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.model.Mix;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the "mixes" array of a successful JSON response into Mix objects, reading the array
 * straight from the response object rather than through ResponseJsonArrays. A missing or non-array
 * "mixes" makes getJSONArray throw JSONException, which is caught and rethrown unchanged, so the
 * caller sees the original exception and the callback is not called.
 */
public final class MixJsonSafeHandler extends Lambda implements Function1 {
   public final Function2<List<Mix>, String, Unit> $onResult;

   public MixJsonSafeHandler(Function2<? super List<Mix>, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<List<Mix>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.json.FuelJson)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.json.FuelJson it) {
      try {
         Intrinsics.checkNotNullParameter(it, "it");
         JSONObject responseJSON = it.obj();
         Mix.Companion companion = Mix.Companion;
         // org.json throws JSONException here when "mixes" is absent or not an array; the catch
         // below handles exactly that case.
         JSONArray mixesJSON = responseJSON.getJSONArray("mixes");
         Intrinsics.checkNotNullExpressionValue(mixesJSON, "responseJSON.getJSONArray(\"mixes\")");
         List mix = companion.parseList(mixesJSON);
         this.$onResult.invoke(mix, null);
      } catch (JSONException e) {
         // The throw is written before sneakyThrow so the compiler sees that the catch block ends,
         // though the helper itself throws first.
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
