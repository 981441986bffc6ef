/*
 * Handles a recommendations response given as (recommendations, click URLs, error). Without an
 * error it sends a GET to each click URL and ignores the replies, stores the recommendations in
 * MixRepository.impulseRecommendations, and turns their product ids into an int array. A non-empty
 * array goes to fetchMixesByIds with $onMixesLoaded as that call's callback; otherwise
 * $onMixesLoaded gets an empty list at once. With an error it gets an empty list and the error
 * text.
 */
package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiHolder;
import app.http.ResponseHandlersKt;
import com.github.kittinunf.fuel.FuelKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ImpulseFetchCallback extends Lambda implements Function3 {
    /**
     * Final consumer of (mixes, error), called either directly here or by fetchMixesByIds.
     */
    public final Function2<List<Mix>, String, Unit> $onMixesLoaded;
    public final String $sectionId;

    public ImpulseFetchCallback(Function2<? super List<Mix>, ? super String, Unit> function2, String str) {
        super(3);
        this.$onMixesLoaded = (Function2<List<Mix>, String, Unit>) (Function2) function2;
        this.$sectionId = str;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        List list = (List) o;
        List clickUrls = (List) o1;
        String str = (String) o2;
        if (str == null) {
            if (clickUrls != null) {
                for (String eventUrl : (Iterable<String>) clickUrls) {
                    ResponseHandlersKt.handleRaw(FuelKt.httpGet(eventUrl, null), NoOpEventCallback.INSTANCE);
                }
            }
            int[] productIds;
            if (list != null) {
                ArrayList<Integer> ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Object item : list) {
                    // Each product id string must parse as an int; Integer.parseInt throws
                    // NumberFormatException otherwise, and nothing here catches it.
                    ids.add(Integer.valueOf(Integer.parseInt(((ImpulseRecommendation) item).getProductId())));
                }
                productIds = kotlin.collections.CollectionsKt.toIntArray(ids);
            } else {
                productIds = new int[0];
            }
            ((ArrayList) MixRepository.impulseRecommendations).clear();
            ((ArrayList) MixRepository.impulseRecommendations).addAll(list == null ? EmptyList.INSTANCE : list);
            Function2<List<Mix>, String, Unit> function2 = this.$onMixesLoaded;
            // The shared recommendations list has just been cleared and refilled in place through
            // an ArrayList cast, so that field must stay an ArrayList; a null list leaves it
            // empty. Example: ids "12" and "34" give [12, 34] and one fetchMixesByIds call.
            if (productIds.length != 0) {
                ApiHolder.INSTANCE.getApi().fetchMixesByIds(this.$sectionId, productIds, function2);
            } else {
                function2.invoke((List) EmptyList.INSTANCE, str);
            }
        } else {
            this.$onMixesLoaded.invoke((List) EmptyList.INSTANCE, str);
        }
        return Unit.INSTANCE;
    }
}
