/*
 * Turns the JSON of a widgets response into the four arguments of a callback: the recommendations
 * of every "top" widget, those of every "middle" widget, and the impression URL of each widget.
 * Each group is parsed into ImpulseWidget objects and their recommendation lists are concatenated
 * in widget order. A JSONException during parsing is logged and reported as all-null data with an
 * empty error string, while other exceptions are not caught here.
 */
package app.impulse;

import android.util.Log;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.JsonExtractor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Parses the "top" and "middle" widgets and passes their recommendations and impression urls on.
public final class ImpulseWidgetsCallback extends Lambda implements Function1 {
    public final Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit> $callback;

    @Override
    public Object invoke(Object jsonValue) {
        com.github.kittinunf.fuel.json.FuelJson json = (com.github.kittinunf.fuel.json.FuelJson) jsonValue;
        Intrinsics.checkNotNullParameter(json, "it");

        try {
            // The callees don't declare JSONException; this keeps the catch below legal
            if (false) {
                throw (JSONException) null;
            }
            JSONObject object = json.obj();
            JSONArray topArray = JsonExtractor.getArray(object, "top");
            Iterable topWidgets = ImpulseWidget.Companion.parseList(topArray);
            ArrayList topRecommendations = new ArrayList();
            // Example: top widgets holding 3 and 1 recommendations yield one list of 4, the first
            // widget's items first.
            for (ImpulseWidget widget : (Iterable<ImpulseWidget>) topWidgets) {
                CollectionsKt.addAll(topRecommendations, widget.getRecommendations());
            }

            JSONArray middleArray = JsonExtractor.getArray(object, "middle");
            List middleWidgets = ImpulseWidget.Companion.parseList(middleArray);
            ArrayList middleRecommendations = new ArrayList();
            Iterator iterator = middleWidgets.iterator();
            while (iterator.hasNext()) {
                CollectionsKt.addAll(middleRecommendations, ((ImpulseWidget) iterator.next()).getRecommendations());
            }

            // plus puts the middle widgets ahead of the top ones, so impression URLs come middle
            // first; there is one URL per widget, whatever its recommendation count.
            List allWidgets = CollectionsKt.plus(middleWidgets, topWidgets);
            ArrayList<String> impressionUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allWidgets, 10));
            for (ImpulseWidget widget : (List<ImpulseWidget>) allWidgets) {
                impressionUrls.add(widget.getImpressionUrl());
            }

            // A null fourth argument marks success.
            this.$callback.invoke(topRecommendations, middleRecommendations, impressionUrls, null);
        } catch (JSONException e) {
            String message = e.getMessage();
            Log.e("JsonError", message == null ? "" : message);
            // The error is an empty but non-null string, which is what tells this failure apart
            // from success.
            this.$callback.invoke(null, null, null, "");
        }
        return Unit.INSTANCE;
    }

    public ImpulseWidgetsCallback(Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>,
            ? super List<String>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit>) (Function4) callback;
    }
}
