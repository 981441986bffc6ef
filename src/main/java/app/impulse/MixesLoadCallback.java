/*
 * Stores the mixes loaded for one section and reports the repository's current mixes, or an empty
 * list with the error when the load failed.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixesLoadCallback extends Lambda implements Function2 {
    public final int $index;
    public final Function2<List<Mix>, String, Unit> $callback;

    @Override
    public Object invoke(Object mixesValue, Object errorValue) {
        List mixes = (List) mixesValue;
        String error = (String) errorValue;
        Intrinsics.checkNotNullParameter(mixes, "mixes");
        if (error == null) {
            // The section entry is written before getCurrentMixes is called, so that call runs
            // after this section's mixes were recorded; the callback receives the repository's
            // list, not the one just loaded.
            MixRepository.mixesBySection.put(this.$index, mixes);
            this.$callback.invoke(MixRepository.INSTANCE.getCurrentMixes(), null);
        } else {
            this.$callback.invoke(CollectionsKt.emptyList(), error);
        }

        return Unit.INSTANCE;
    }

    public MixesLoadCallback(int index, Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(2);
        this.$index = index;
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }
}
