/*
 * Failure handler for a subcategory request: the callback receives a null category list and the
 * FuelError's localized message, which may itself be null.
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

public final class SubcategoryFailure extends Lambda implements Function1 {
    
    /**
     * Callback arguments are (subcategories, error text).
     */
    public final Function2<List<Category>, String, Unit> callback;
    
    public SubcategoryFailure(Function2<? super List<Category>, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<List<Category>, String, Unit>) (Function2) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelError networkException = (FuelError) o;
        // Fails fast on a null error, before the callback runs.
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(null, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
