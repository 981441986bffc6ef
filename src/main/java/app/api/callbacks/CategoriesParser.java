/*
 * Success handler that reads the "categories" array from the response object and converts it to
 * Category models for the callback. If the key is missing or not an array, the JSONException is
 * logged and the callback gets null for both the list and the error text, so that case carries no
 * message.
 */
package app.api.callbacks;

import android.util.Log;

import com.caltanor.core.products.model.Category;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesParser extends Lambda implements Function1 {
    
    public final Function2<List<Category>, String, Unit> callback;
    
    public CategoriesParser(Function2<? super List<Category>, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<List<Category>, String, Unit>) (Function2) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelJson httpResult = (FuelJson) o;
        Intrinsics.checkNotNullParameter(httpResult, "it");
        try {
            JSONArray jsonArray = httpResult.obj().getJSONArray("categories");
            Category.Companion companion = Category.Companion;
            Intrinsics.checkNotNullExpressionValue(jsonArray, "categoriesJson");
            this.callback.invoke(companion.fromJsonArray(jsonArray), null);
        } catch (JSONException e) {
            String message = e.getMessage();
            if (message == null) {
                // Log.e is given an empty string in place of a null exception message.
                message = "";
            }
            Log.e("JSONException", message);
            // No error text is passed here, unlike the network-failure handlers in this package.
            this.callback.invoke(null, null);
        }
        return Unit.INSTANCE;
    }
}
