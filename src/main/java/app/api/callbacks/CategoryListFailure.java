/*
 * Failure handler for a category list request: it passes a null list and the FuelError's localized
 * message, which may be null, to the callback.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListFailure extends Lambda implements Function1 {
    
    /**
     * Callback arguments are (categories, error text); this handler fills only the second.
     */
    public final Function2<List<Category>, String, Unit> callback;
    
    public CategoryListFailure(Function2<? super List<Category>, ? super String, Unit> callback) {
        super(1);
        // The double cast drops the wildcard bounds so the field can hold the caller's function;
        // it is unchecked.
        this.callback=(Function2<List<Category>, String, Unit>) (Function2) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelError networkException = (FuelError) o;
        // Passing anything but a FuelError fails the cast above.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
