/*
 * Failure branch for a product request. The caller's callback takes a single product, a product
 * list and an error text. On a FuelError both product slots are null and the third carries the
 * localized message.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import java.util.List;

public final class ProductErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<Product, List<Product>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The message may be null when the error has no text.
        callback.invoke(null, null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }

    public ProductErrorHandler(kotlin.jvm.functions.Function3<? super Product, ? super List<Product>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<Product, List<Product>, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
    }
}
