/*
 * Success handler that pulls the "subcategories" array out of the response through
 * ResponseJsonArrays and converts it to Category models for the callback, with a null error text.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

public final class SubcategoriesParser extends Lambda implements Function1 {
    
    public final Function2<List<Category>, String, Unit> callback;
    
    public SubcategoriesParser(Function2<? super List<Category>, ? super String, Unit> callback) {
        super(1);
        // The double cast drops the wildcard bounds so the field can hold the caller's function;
        // it is unchecked.
        this.callback=(Function2<List<Category>, String, Unit>) (Function2) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        JSONArray jsonArray = ResponseJsonArrays.getJsonArray((FuelJson) o, "it", "subcategories");
        Category.Companion companion = Category.Companion;
        // Throws if the helper returns null, so fromJsonArray never receives null.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "categoriesJson");
        this.callback.invoke(companion.fromJsonArray(jsonArray), null);
        return Unit.INSTANCE;
    }
}
