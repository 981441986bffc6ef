/*
 * Adapts a Fuel request failure into the two-argument Product callback. The product slot is always
 * null. The String slot carries the failure's localized message, which may be null.
 */
package api;

import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ProductErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<Product, String, Unit> callback;

    public ProductErrorCallback(Function2<? super Product, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Product, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        // Throws on a null failure, so the callback never runs without one.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
