/*
 * Turns a product request's Result into the caller's callback of product, sponsored products and
 * message. A success body is read as JSON. The product comes from its "item" object when present,
 * otherwise from the body itself, and each entry of "ads_products" becomes one more product. Parse
 * errors and request failures both reach the callback with only a message; request failures go
 * through ProductErrorHandler.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response handler of the product request: the product (under "item" when present) and the
 * sponsored products of "ads_products" on success, the error message on failure.
 */
public final class ProductCallback extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {
    public final Function3<Product, List<Product>, String, Unit> callback;

    @SuppressWarnings("unchecked")
    public ProductCallback(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(3);
        // Narrowing the wildcard callback to exact types is sound because values only flow into
        // it, never out of it.
        this.callback = (Function3<Product, List<Product>, String, Unit>) (Function3) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Request request, Response response, Result<?, ?> result) {
        // The request and response are unused; these checks only reject nulls before any handler
        // runs.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function1<Object, Unit> onSuccess = body -> {
            JSONObject json = ((FuelJson) body).obj();
            try {
                Product product = Product.Companion.fromJson(json.has("item") ? json.getJSONObject("item") : json);
                List<Product> adsProducts = new ArrayList<>();
                // optJSONArray yields null for a missing or non-array key, so the ads list then
                // stays empty rather than failing.
                JSONArray adsJson = json.optJSONArray("ads_products");
                if (adsJson != null) {
                    for (int i = 0; i < adsJson.length(); i++) {
                        adsProducts.add(Product.Companion.fromJson(adsJson.getJSONObject(i)));
                    }
                }
                callback.invoke(product, adsProducts, null);
            } catch (JSONException e) {
                // A JSONException from any step, even one bad ad entry, drops the product and ads
                // parsed so far; both arrive as null with the message.
                callback.invoke(null, null, e.getLocalizedMessage());
            }
            return Unit.INSTANCE;
        };
        ResultKt.success(result, onSuccess);
        ResultKt.failure(result, new ProductErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
