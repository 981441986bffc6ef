/*
 * Parses a product-list response by reading list_items, is_shared and last_update.time from the
 * JSON object. It turns the items into ProductListItem objects and passes the items, the shared
 * flag and the update time to onResult with a null error. Any failure is rethrown unchanged, and
 * onResult is then not called.
 */
package app.api.callbacks;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductListParser
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function4<List<ProductListItem>, Boolean, String, String, kotlin.Unit> onResult;

    public ProductListParser(kotlin.jvm.functions.Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, kotlin.Unit> function5) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function4<List<ProductListItem>, Boolean, String, String, kotlin.Unit>) (kotlin.jvm.functions.Function4) function5;
    }

    @Override
    public Object invoke(Object response) {
        try {
            com.github.kittinunf.fuel.json.FuelJson httpResult = (com.github.kittinunf.fuel.json.FuelJson) response;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResult, "it");
            JSONObject object = httpResult.obj();
            // getJSONObject, getJSONArray, getBoolean and getString each throw JSONException when
            // their key is missing or has the wrong type, so all four fields are required.
            JSONObject lastUpdate = object.getJSONObject("last_update");
            JSONArray jSONArray = object.getJSONArray("list_items");
            boolean bl = object.getBoolean("is_shared");
            // time is read from inside last_update, not from the top-level object.
            String updatedAt = lastUpdate.getString("time");
            ProductListItem.Companion companion = ProductListItem.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONArray, "listItemsJson");
            List<ProductListItem> listItems = companion.parseList(jSONArray);
            kotlin.jvm.functions.Function4<List<ProductListItem>, Boolean, String, String, kotlin.Unit> function5 = this.onResult;
            Boolean isShared = bl;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(updatedAt, "updatedAt");
            function5.invoke(listItems, isShared, updatedAt, null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            // JSONException and any other Throwable leave invoke as the same object, without a
            // throws clause.
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast changes nothing at runtime, so the original Throwable is thrown as it
        // is.
        throw (T) thrown;
    }
}
