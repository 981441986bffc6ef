/*
 * Handles a parsed impulse answer. On success it replaces the repository's pending
 * recommendations, fires one GET per impression URL, turns the recommended product ids into ints
 * and asks the API for the mixes of those products, with MixFilterCallback receiving that result
 * along with the same callback and running mixes list. On an error, or when there are no ids, the
 * callback gets the running list unchanged with a fixed error text.
 */
package app.impulse;

import app.api.ApiHolder;
import app.http.ResponseHandlersKt;
import com.github.kittinunf.fuel.FuelKt;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Receives the impulse recommendations, reports their impressions and loads the recommended mixes.
public final class ImpulseRecommendationCallback extends Lambda implements Function3 {
    public final String $page;
    public final Function2<List<Mix>, String, Unit> $callback;
    public final List<Mix> $mixes;

    @Override
    public Object invoke(Object recommendationsValue, Object impressionUrlsValue, Object errorValue) {
        List recommendations = (List) recommendationsValue;
        Iterable impressionUrls = (List) impressionUrlsValue;
        if ((String) errorValue == null) {
            // Clearing first means the pending list always mirrors the latest successful answer; a
            // null recommendation list leaves it empty.
            MixRepository.pendingImpulseRecommendations.clear();
            List<ImpulseRecommendation> pending = MixRepository.pendingImpulseRecommendations;
            List received = recommendations != null ? recommendations : CollectionsKt.emptyList();
            pending.addAll(received);
            // Impression requests are sent without waiting on them; NoOpTracker receives each
            // response.
            if (impressionUrls != null) {
                for (String impressionUrl : (Iterable<String>) impressionUrls) {
                    ResponseHandlersKt.handleJson(FuelKt.httpGet(impressionUrl, null),
                            NoOpTracker.INSTANCE);
                }
            }

            int[] productIds;
            if (recommendations != null) {
                ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommendations, 10));
                Iterator iterator = recommendations.iterator();
                while (iterator.hasNext()) {
                    // Each productId string goes through Integer.parseInt, so a non-numeric id
                    // throws NumberFormatException out of invoke after the pending list and
                    // impressions were already handled. Example: ids "12" and "7" give the array
                    // [12, 7].
                    ids.add(Integer.valueOf(Integer.parseInt(((ImpulseRecommendation) iterator.next()).getProductId())));
                }
                productIds = CollectionsKt.toIntArray(ids);
            } else {
                productIds = new int[0];
            }

            if (productIds.length != 0) {
                ApiHolder.INSTANCE.getApi().fetchMixesForProducts(this.$page, productIds,
                        new MixFilterCallback(this.$callback, this.$mixes, productIds));
            } else {
                // A null or empty recommendation list skips the API call and reports the unchanged
                // mixes with "No recommendation".
                this.$callback.invoke(this.$mixes, "No recommendation");
            }
        } else {
            this.$callback.invoke(this.$mixes, "Impulse error");
        }

        return Unit.INSTANCE;
    }

    public ImpulseRecommendationCallback(String page, Function2<? super List<Mix>, ? super String, Unit> callback,
            List<Mix> mixes) {
        super(3);
        this.$page = page;
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
        this.$mixes = mixes;
    }
}
