/*
 * Adapts a failed shopping-list response to the four-argument callback. The argument is cast to
 * FuelError and null-checked, then replaced by fallback values, so callers get a non-null list,
 * flag and time even on failure.
 */
package api;

import com.caltanor.core.model.ProductListItem;
import com.github.kittinunf.fuel.core.FuelError;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch of the shopping-list request: an empty list, not shared, an empty update time and
 * the localized message.
 */
public final class ProductListErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> callback;

    public ProductListErrorCallback(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> function4) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) function4;
    }

    @Override
    public Unit invoke(Object result) {
        FuelError it = (FuelError) result;
        Intrinsics.checkNotNullParameter(it, "it");
        // The message itself may be null when the FuelError carries none.
        this.callback.invoke((List) EmptyList.INSTANCE, Boolean.FALSE, "", it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
