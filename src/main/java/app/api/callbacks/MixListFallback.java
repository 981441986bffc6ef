/*
 * Failure handler for a mix list request: the callback receives Kotlin's shared empty list
 * together with the FuelError's localized message, so the list argument is never null.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;

public final class MixListFallback extends Lambda implements Function1 {
    
    public final Function2<List<Mix>, String, Unit> callback;
    
    public MixListFallback(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<List<Mix>, String, Unit>) (Function2) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelError networkException = (FuelError) o;
        Intrinsics.checkNotNullParameter(networkException, "it");
        // The empty list is immutable; a callback that tries to add mixes to it gets an exception.
        this.callback.invoke((List) EmptyList.INSTANCE, networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
