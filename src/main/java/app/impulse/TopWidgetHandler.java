package app.impulse;

import android.util.Log;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import app.core.JsonExtractor;

/** 
 * Leitor de JSONS de Widget Recommendation superiores.
 */
public final class TopWidgetHandler extends ke.j_2 implements je.l_2 {
    /**
     * Receives the recommendations, the impression URLs and an error message, in that order.
     */
    public final je.q_2<List<ImpulseRecommendation>, List<String>, String, zd.n_2> callback;

    public TopWidgetHandler(je.q_2<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.q_2<List<ImpulseRecommendation>, List<String>, String, zd.n_2>) (je.q_2) callback;
    }

    @Override
    public Object j(Object p1) {
        t4.a it = (t4.a) p1;
        g2.a.h(it, "it");
        try {
            // The callees don't declare JSONException; this keeps the catch below legal
            if (false) {
                throw (JSONException) null;
            }
            // Reads only the "top" array.
            JSONArray json = JsonExtractor.getJsonArray(it.b(), "top");
            // Iterated twice below, once for impressions and once for recommendations.
            Iterable widgets = ImpulseWidget.Companion.fromJsonArray(json);
            Collection destination = new ArrayList(ae.e_2.D(widgets, 10));
            Iterator widgetIterator = widgets.iterator();

            // Impression URLs stay one per widget, in widget order.
            while (widgetIterator.hasNext()) {
                Object item = widgetIterator.next();
                ImpulseWidget widget = (ImpulseWidget) item;
                String impressionUrl = widget.getImpressionUrl();
                destination.add(impressionUrl);
            }

            List impressions = (List) destination;
            Collection recommendationTarget = new ArrayList();
            Iterator recommendationIterator = widgets.iterator();

            // Recommendations from every widget are flattened into a single list, in widget order.
            while (recommendationIterator.hasNext()) {
                Object element = recommendationIterator.next();
                ImpulseWidget recommendationWidget = (ImpulseWidget) element;
                ae.g_2.E((List) recommendationTarget, recommendationWidget.getRecommendations());
            }

            List recommendations = (List) recommendationTarget;
            // A null error marks success.
            callback.e(recommendations, impressions, null);
        } catch (JSONException e) {
            Log.e("JsonError", e.getMessage() != null ? e.getMessage() : "");
            // On a JSON failure both lists are null and the message is empty, not the exception
            // text.
            callback.e(null, null, "");
        }

        return zd.n_2.a;
    }
}
