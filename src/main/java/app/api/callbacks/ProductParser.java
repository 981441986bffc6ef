/*
 * Parses the whole body of a Fuel JSON response into a Product with Product.Companion.parse and
 * passes it to onResult with a null error.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import org.json.JSONObject;

public final class ProductParser
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<Product, String, kotlin.Unit> onResult;

    public ProductParser(kotlin.jvm.functions.Function2<? super Product, ? super String, kotlin.Unit> function2) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function2<Product, String, kotlin.Unit>) function2;
    }

    @Override
    public Object invoke(Object response) {
        com.github.kittinunf.fuel.json.FuelJson httpResult = (com.github.kittinunf.fuel.json.FuelJson) response;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResult, "it");
        // Unlike the list parsers, no key is read here and the top-level object itself goes to
        // parse; exceptions from obj or parse escape invoke.
        JSONObject json = httpResult.obj();
        Product product = Product.Companion.parse(json);
        this.onResult.invoke(product, null);
        return kotlin.Unit.INSTANCE;
    }
}
