/*
 * Receives impulse recommendations and loads the tagged mixes for the currently selected section.
 * Product ids are parsed from the recommendations, the section comes from
 * MixRepository.selectedSectionId, and the fetch result goes to MixesLoadCallback, which stores it
 * under that same section id. Only the first argument is read; the second list and the error are
 * not, so the fetch runs with an empty id array when the recommendations are null.
 */
package app.impulse;

import app.api.ApiHolder;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Loads the impulse widget of the selected section for the recommended products.
public final class ImpulseWidgetRequest extends Lambda<Unit> implements Function3<List<ImpulseRecommendation>, List<String>, String, Unit> {
    public final String $page;
    public final Function2<List<Mix>, String, Unit> $callback;

    @Override
    public Unit invoke(List<ImpulseRecommendation> recommendationsValue, List<String> listValue, String errorValue) {
        Iterable recommendations = (List) recommendationsValue;
        int sectionId = 0;
        int[] productIds;
        if (recommendations != null) {
            ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommendations, 10));
            for (ImpulseRecommendation recommendation : (Iterable<ImpulseRecommendation>) recommendations) {
                // Integer.parseInt throws NumberFormatException for a non-numeric product id,
                // which ends invoke before any fetch is made.
                ids.add(Integer.valueOf(Integer.parseInt(recommendation.getProductId())));
            }
            productIds = CollectionsKt.toIntArray(ids);
        } else {
            productIds = new int[0];
        }

        String page = this.$page;
        Integer selectedSectionId = MixRepository.selectedSectionId;
        // With no selected section the id stays 0, and the loaded mixes are then stored under key
        // 0.
        if (selectedSectionId != null) {
            sectionId = selectedSectionId;
        }
        Function2<List<Mix>, String, Unit> callback = this.$callback;
        ApiHolder.INSTANCE.getApi().fetchMixesByTag(page, productIds, sectionId,
                new MixesLoadCallback(sectionId, callback));
        return Unit.INSTANCE;
    }

    public ImpulseWidgetRequest(String page, Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(3);
        this.$page = page;
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }
}
