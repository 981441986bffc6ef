/*
 * Success branch for a product request: it takes the items array from the JSON result,
 * deserializes it with Gson into a list of product details, and passes that list with a null
 * message to the callback.
 */
package crm;

import com.caltanor.core.model.ProductDetailsListType;
import com.caltanor.core.model.ProductDetailsPropz;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

import api.ResponseJsonArrays;
import app.api.callbacks.JsonArrayMapper;

public final class ProductDetailsParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<ProductDetailsPropz>, String, kotlin.Unit> $callback;

    public ProductDetailsParser(kotlin.jvm.functions.Function2<? super List<ProductDetailsPropz>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function2<List<ProductDetailsPropz>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object obj) {
        JSONArray items = ResponseJsonArrays.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) obj, "it", "items");
        ProductDetailsPropz.Companion companion = ProductDetailsPropz.Companion;
        // Fails fast with a Kotlin null error if the response has no items array value.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(items, "items");
        Objects.requireNonNull(companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "json");
        // ProductDetailsListType supplies the generic list type for Gson; a new Gson is built on
        // each call.
        List list = (List) JsonArrayMapper.deserializeArray(items, new com.google.gson.GsonBuilder().create(), new ProductDetailsListType().getType(),
                "gson.fromJson(json.toString(), type)");
        // A null message goes with the list here, while the failure branch sends a null list with
        // a message.
        this.$callback.invoke(list, null);
        return kotlin.Unit.INSTANCE;
    }
}
