/*
 * Reports a failed product-list request through the same four-argument callback shape the parser
 * uses, so callers handle one shape for both outcomes.
 */
package app.api.callbacks;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

public final class ProductListErrorHandler
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function4<List<ProductListItem>, Boolean, String, String, kotlin.Unit> onResult;

    /**
     * The stored callback takes the items, is_shared, updatedAt and an error message, in that
     * order.
     */
    public ProductListErrorHandler(kotlin.jvm.functions.Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, kotlin.Unit> function5) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function4<List<ProductListItem>, Boolean, String, String, kotlin.Unit>) (kotlin.jvm.functions.Function4) function5;
    }

    @Override
    public Object invoke(Object error) {
        // A null argument, or one that is not a FuelError, throws here before the callback runs.
        Exception networkException = (com.github.kittinunf.fuel.core.FuelError) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkException, "it");
        // Failure keeps the success shape: EmptyList.INSTANCE for the items, false for is_shared, an empty
        // updatedAt, and the exception's message in the last slot.
        this.onResult.invoke(kotlin.collections.EmptyList.INSTANCE, Boolean.FALSE, "", networkException.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
