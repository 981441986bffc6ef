/*
 * Success branch for the recommendations request: it reads the middle and top widget arrays from
 * the JSON response, flattens each into a list of recommendations and collects every widget's
 * impression URL. The result callback receives the top list, then the middle list, then the URLs,
 * with a null fourth argument; on a JSON error it receives four nulls instead.
 */
package app.impulse;

import android.util.Log;

import app.core.JsonExtractor;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImpulseWidgetParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, kotlin.Unit> onResult;

   @Override
   public Object invoke(Object p1) {
      com.github.kittinunf.fuel.json.FuelJson it = (com.github.kittinunf.fuel.json.FuelJson) p1;
      try {
         // The callees do not declare JSONException; this keeps the handler below legal.
         if (false) {
            throw (JSONException) null;
         }
         JSONObject json = it.obj();
         // Recommendations from all middle widgets are appended in widget order; for example
         // widgets with 3 and 1 recommendations give a list of 4.
         JSONArray middle = JsonExtractor.getArray(json, "middle");
         List widgets = ImpulseWidget.Companion.parseList(middle);
         ArrayList createdRecommendations = new ArrayList<>();
         Iterator iterator = widgets.iterator();
         while (iterator.hasNext()) {
            kotlin.collections.CollectionsKt.addAll(createdRecommendations, ((ImpulseWidget) iterator.next()).getRecommendations());
         }

         JSONArray top = JsonExtractor.getArray(json, "top");
         List topWidgets = ImpulseWidget.Companion.parseList(top);
         ArrayList topRecommendations = new ArrayList<>();
         Iterator topIterator = topWidgets.iterator();
         while (topIterator.hasNext()) {
            kotlin.collections.CollectionsKt.addAll(topRecommendations, ((ImpulseWidget) topIterator.next()).getRecommendations());
         }

         // Middle widgets come before top ones, so the URL list follows that order with one entry
         // per widget: 2 middle and 1 top widget give 3 URLs.
         widgets = kotlin.collections.CollectionsKt.plus(widgets, topWidgets);
         ArrayList<String> impressionUrls = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(widgets, 10));
         for (Object widget : widgets) {
            impressionUrls.add(((ImpulseWidget) widget).getImpressionUrl());
         }

         // Top recommendations go first even though they were parsed second, so the callback's
         // first two arguments must not be swapped.
         onResult.invoke(topRecommendations, createdRecommendations, impressionUrls, null);
      } catch (JSONException e) {
         String message = e.getMessage();
         Log.e("JsonError", message == null ? "" : message);
         // This is the same all-null result as the request failure path, so callers handle both
         // errors alike.
         onResult.invoke(null, null, null, null);
      }
      return kotlin.Unit.INSTANCE;
   }

   public ImpulseWidgetParser(kotlin.jvm.functions.Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, kotlin.Unit> onResult) {
      super(1);
      this.onResult = (kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function4) onResult;
   }
}
