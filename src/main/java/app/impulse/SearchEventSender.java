/*
 * Builds and posts a search view event. The products of all given mixes are flattened into an
 * items list of pid maps, combined with the query and the common tracking parameters, serialized
 * with org.json and sent as a UTF-8 POST body; ResponseLoggerC receives the response and ignores
 * it.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;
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

// Sends a search view event with the products of the found mixes.
public final class SearchEventSender extends Lambda implements Function0 {
    public final List<Mix> $mixes;
    public final String $query;

    @Override
    public Object invoke() {
        // Products keep mix order and then product order, and a product appearing in several mixes
        // is listed each time.
        ArrayList products = new ArrayList();
        for (Mix mix : (Iterable<Mix>) this.$mixes) {
            CollectionsKt.addAll(products, mix.getProducts());
        }

        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("query", this.$query);
        // Example: two mixes holding products 5 and 9 give items [{"pid":"5"},{"pid":"9"}]; ids
        // are sent as strings.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (Product product : (ArrayList<Product>) products) {
            String productId = String.valueOf(product.getProductId());
            items.add(MapsKt.mapOf(new Pair<>("pid", productId)));
        }
        pairs[1] = new Pair<>("items", items);
        Map parameters = MapsKt.mutableMapOf(pairs);
        // Common parameters are added last, so on a key clash they would replace query or items.
        parameters.putAll(TrackingParams.buildCommonParams(TrackingParams.INSTANCE));
        String body = new JSONObject(MapsKt.toMap(parameters)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "JSONObject(parameters.toMap()).toString()");
        ResponseHandlersKt.handleJson(ApiRequestKt.simpleRequest(
                "https://collect.chaordicsystems.com/v7/events/views/search", com.github.kittinunf.fuel.core.Method.POST, null, 2).body(body,
                kotlin.text.Charsets.UTF_8), ResponseLoggerC.INSTANCE);
        return Unit.INSTANCE;
    }

    public SearchEventSender(List<Mix> mixes, String query) {
        super(0);
        this.$mixes = mixes;
        this.$query = query;
    }
}
