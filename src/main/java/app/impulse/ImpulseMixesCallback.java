/*
 * Takes the impulse mixes returned for a page and, depending on $page, records them and appends
 * them to the shared running list before reporting that list to the wrapped callback.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpulseMixesCallback extends Lambda implements Function2 {
    public final String $page;
    public final int $index;
    public final List<Mix> $mixes;
    public final Function2<List<Mix>, String, Unit> $callback;

    @Override
    public Object invoke(Object impulseMixesValue, Object errorValue) {
        List impulseMixes = (List) impulseMixesValue;
        String error = (String) errorValue;
        Intrinsics.checkNotNullParameter(impulseMixes, "impulseMixes");
        // Only when $page is null are the impulse mixes kept: they replace whatever mixesBySection
        // held under $index and are appended after the mixes already in $mixes.
        if (this.$page == null) {
            MixRepository.mixesBySection.put(this.$index, impulseMixes);
            this.$mixes.addAll(impulseMixes);
        } else {
            this.$mixes.addAll(CollectionsKt.emptyList());
        }

        // The accumulated list goes out together with the incoming error, which is passed through
        // unchanged and may be null.
        this.$callback.invoke(this.$mixes, error);
        return Unit.INSTANCE;
    }

    public ImpulseMixesCallback(String page, int index, List<Mix> mixes,
            Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(2);
        this.$page = page;
        this.$index = index;
        this.$mixes = mixes;
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }
}
