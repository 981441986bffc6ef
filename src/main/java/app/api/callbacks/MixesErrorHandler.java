/*
 * Reports a failed mixes request to the two-argument callback as an empty list together with the
 * FuelError's localized message.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class MixesErrorHandler
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> onResult;

    public MixesErrorHandler(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object error) {
        // A null argument, or one that is not a FuelError, throws before onResult runs, so the
        // callback only hears of failures that carry a FuelError.
        Exception networkException = (com.github.kittinunf.fuel.core.FuelError) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkException, "it");
        // EmptyList.INSTANCE goes in the list slot instead of null. The message may itself be null.
        this.onResult.invoke(kotlin.collections.EmptyList.INSTANCE, networkException.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
