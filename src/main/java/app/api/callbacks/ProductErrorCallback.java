package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A callback to handle API errors for product requests.
 */
public final class ProductErrorCallback extends Lambda implements Function1 {
    public final Function2<Product, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        FuelError it = (FuelError) o;
        // Failure is reported as a null product plus the request error's localized message.
        callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    /**
     * @param callback The main callback to execute on error.
     */
    public ProductErrorCallback(Function2<? super Product, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Product, String, Unit>) callback;
    }
}
