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

/**
 * Reports top recommendations, middle recommendations and impression URLs through onResult, or
 * four nulls when the JSON cannot be read.
 */
public final class ImpulseWidgetParser extends ke.j_2 implements je.l_2 {
   public final je.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, zd.n_2> onResult;

   @Override
   public Object j(Object p1) {
      t4.a it = (t4.a) p1;
      try {
         // The callees do not declare JSONException; this keeps the handler below legal.
         if (false) {
            throw (JSONException) null;
         }
         JSONObject json = it.b();
         // Both the "middle" and the "top" sections are read the same way.
         JSONArray middle = JsonExtractor.getArray(json, "middle");
         List widgets = ImpulseWidget.Companion.parseList(middle);
         ArrayList createdRecommendations = new ArrayList<>();
         Iterator iterator = widgets.iterator();
         while (iterator.hasNext()) {
            ae.g_2.E(createdRecommendations, ((ImpulseWidget) iterator.next()).getRecommendations());
         }

         JSONArray top = JsonExtractor.getArray(json, "top");
         List topWidgets = ImpulseWidget.Companion.parseList(top);
         ArrayList topRecommendations = new ArrayList<>();
         Iterator topIterator = topWidgets.iterator();
         while (topIterator.hasNext()) {
            ae.g_2.E(topRecommendations, ((ImpulseWidget) topIterator.next()).getRecommendations());
         }

         widgets = ae.i_2.M(widgets, topWidgets);
         ArrayList<String> impressionUrls = new ArrayList<>(ae.e_2.D(widgets, 10));
         for (Object widget : widgets) {
            impressionUrls.add(((ImpulseWidget) widget).getImpressionUrl());
         }

         // On success the fourth argument is always null.
         onResult.l(topRecommendations, createdRecommendations, impressionUrls, null);
      } catch (JSONException e) {
         String message = e.getMessage();
         // getMessage may be null, and the fallback keeps the text passed to Log.e non-null.
         Log.e("JsonError", message == null ? "" : message);
         // All four arguments are null on failure, so callers must treat null lists as an error.
         onResult.l(null, null, null, null);
      }
      return zd.n_2.a;
   }

   public ImpulseWidgetParser(je.r_2<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, zd.n_2> onResult) {
      super(1);
      this.onResult = (je.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, zd.n_2>) (je.r_2) onResult;
   }
}
