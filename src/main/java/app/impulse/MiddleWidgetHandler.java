/*
 * Parses the "middle" section of a widget recommendation response and hands the result to a
 * three-argument callback. From the widget array it builds two lists: each widget's impression URL
 * in widget order, and all their recommendations concatenated in that same order. Success yields
 * callback(recommendations, impressions, null); a JSONException is logged and yields
 * callback(null, null, "").
 */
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
 * Leitor de JSONS de Widget Recommendation intermediárias.
 */
public final class MiddleWidgetHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit> callback;

    public MiddleWidgetHandler(kotlin.jvm.functions.Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
    }

    @Override
    public Object invoke(Object p1) {
        com.github.kittinunf.fuel.json.FuelJson it = (com.github.kittinunf.fuel.json.FuelJson) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        try {
            // The callees don't declare JSONException; this keeps the catch below legal
            if (false) {
                throw (JSONException) null;
            }
            JSONArray json = JsonExtractor.getArray(it.obj(), "middle");
            Iterable widgets = ImpulseWidget.Companion.fromJsonArray(json);
            // Initial capacity is the widget count when widgets is a Collection, otherwise 10. The
            // list gets one entry per widget, whatever getImpressionUrl returns, null included, so
            // impressions lines up index for index with the widgets.
            Collection destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(widgets, 10));
            Iterator widgetIterator = widgets.iterator();

            while (widgetIterator.hasNext()) {
                Object item = widgetIterator.next();
                ImpulseWidget widget = (ImpulseWidget) item;
                String impressionUrl = widget.getImpressionUrl();
                destination.add(impressionUrl);
            }

            List impressions = (List) destination;
            Collection recommendationTarget = new ArrayList();
            Iterator recommendationIterator = widgets.iterator();

            // Second pass over the same iterable, so fromJsonArray's result must be iterable
            // twice. For example, widgets holding 2 and 3 recommendations give a five-element
            // list.
            while (recommendationIterator.hasNext()) {
                Object element = recommendationIterator.next();
                ImpulseWidget recommendationWidget = (ImpulseWidget) element;
                kotlin.collections.CollectionsKt.addAll((List) recommendationTarget, recommendationWidget.getRecommendations());
            }

            List recommendations = (List) recommendationTarget;
            callback.invoke(recommendations, impressions, null);
        } catch (JSONException e) {
            Log.e("JsonError", e.getMessage() != null ? e.getMessage() : "");
            // The error slot gets an empty string, not the exception message, which only goes to
            // the log under the tag JsonError.
            callback.invoke(null, null, "");
        }

        return kotlin.Unit.INSTANCE;
    }
}
