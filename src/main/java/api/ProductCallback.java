/*
 * Parses the root JSON object of a Fuel response into a Product and passes it with a null String
 * to a two-argument callback.
 */
package api;

import com.caltanor.core.products.model.Product;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProductCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<Product, String, Unit> callback;

    public ProductCallback(Function2<? super Product, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Product, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Object obj) {
        // A null response fails at obj(), and any other type fails the cast, before the callback
        // is called.
        Product product = Product.Companion.fromJson(((FuelJson) obj).obj());
        this.callback.invoke(product, null);
        return Unit.INSTANCE;
    }
}
