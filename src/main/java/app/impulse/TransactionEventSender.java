/*
 * Builds and posts a transaction view event. The order total and id, plus one item per product
 * with its id, price and cart quantity, are merged with the common tracking parameters, serialized
 * with org.json and sent as a UTF-8 POST body; ResponseLoggerD receives the response and ignores
 * it.
 */
package app.impulse;

import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Sends a transaction view event with the purchased products.
public final class TransactionEventSender extends Lambda implements Function0 {
    public final double $total;
    public final String $id;
    public final List<Product> $products;

    @Override
    public Object invoke() {
        Pair[] pairs = new Pair[3];
        // The total is boxed as a Double so that it serializes as a JSON number.
        pairs[0] = new Pair<>("total", Double.valueOf(this.$total));
        pairs[1] = new Pair<>("id", this.$id);
        // Example: product 7 with 3 in the cart becomes an item with pid "7" and quantity 3; the
        // pid is always a string, while price and quantity go in as their getters return them.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.$products, 10));
        for (Product product : (Iterable<Product>) this.$products) {
            Pair[] itemPairs = new Pair[3];
            itemPairs[0] = new Pair<>("pid", String.valueOf(product.getProductId()));
            itemPairs[1] = new Pair<>("price", product.getPrice());
            itemPairs[2] = new Pair<>("quantity", product.getAmountInCart());
            items.add(MapsKt.mapOf(itemPairs));
        }
        pairs[2] = new Pair<>("items", items);
        Map parameters = MapsKt.mutableMapOf(pairs);
        // Common parameters are added after total, id and items, so they would win on a key clash.
        parameters.putAll(TrackingParams.buildCommonParams(TrackingParams.INSTANCE));
        // JSONObject converts the nested item maps and the list into JSON objects and an array
        // when building the body.
        String jsonBody = new JSONObject(MapsKt.toMap(parameters)).toString();
        Intrinsics.checkNotNullExpressionValue(jsonBody, "JSONObject(parameters.toMap()).toString()");
        ResponseHandlersKt.handleJson(ApiRequestKt.simpleRequest(
                "https://collect.chaordicsystems.com/v7/events/views/transaction", com.github.kittinunf.fuel.core.Method.POST, null, 2).body(jsonBody,
                kotlin.text.Charsets.UTF_8), ResponseLoggerD.INSTANCE);

        return Unit.INSTANCE;
    }

    public TransactionEventSender(double total, String id, List<Product> products) {
        super(0);
        this.$total = total;
        this.$id = id;
        this.$products = products;
    }
}
