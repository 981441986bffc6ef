/*
 * On success, records a section's mixes under $index and appends them to the shared running list.
 * It then always asks MixRepository for recommendations with an ImpulseMixesCallback that works on
 * the same list and finally calls the wrapped callback.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecommendationMixesCallback extends Lambda implements Function2 {
    public final int $index;
    public final List<Mix> $mixes;
    public final String $page;
    public final Function2<List<Mix>, String, Unit> $callback;

    @Override
    public Object invoke(Object mixesValue, Object errorValue) {
        List mixes = (List) mixesValue;
        String error = (String) errorValue;
        Intrinsics.checkNotNullParameter(mixes, "mixes");
        if (error == null) {
            MixRepository.mixesBySection.put(this.$index, mixes);
            // $mixes is mutated in place and shared with the next callback, so it must be a
            // mutable list; section mixes end up ahead of any impulse mixes.
            this.$mixes.addAll(mixes);
        } else {
            this.$mixes.addAll(CollectionsKt.emptyList());
        }

        // Recommendations are requested even after a failed section load.
        MixRepository.INSTANCE.fetchRecommendations(this.$page,
                new ImpulseMixesCallback(error, this.$index, this.$mixes, this.$callback));
        return Unit.INSTANCE;
    }

    public RecommendationMixesCallback(int index, List<Mix> mixes, String page,
            Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(2);
        this.$index = index;
        this.$mixes = mixes;
        this.$page = page;
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }
}
