/*
 * Keeps cached catalogue state in static fields shared across the app: categories, mixes keyed by
 * section id, impulse recommendations and the selected section. Fetch methods send requests whose
 * callback objects write back into these fields before calling the caller's (mixes, error)
 * function. getCurrentMixes, removeProductFromMixes and getCategoryColor read or edit the cache
 * directly. Section 0 is the fallback when no section is selected, and it is edited alongside a
 * product's own section.
 */
package app.impulse;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiHolder;
import app.core.CoreApplication;
import com.google.gson.GsonBuilder;
import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MixRepository {
    public static final MixRepository INSTANCE = new MixRepository();
    /**
     * Searched by getCategoryColor; clearCache resets it to an empty list.
     */
    public static List<Category> categories = (List) EmptyList.INSTANCE;
    /**
     * Maps a section id to its mixes. Updates put a new list under the key, but the Mix objects
     * inside are edited in place.
     */
    public static Map<Integer, List<Mix>> mixesBySection = new LinkedHashMap();
    /**
     * ImpulseFetchCallback clears and refills this list through an ArrayList cast, so it must
     * remain an ArrayList.
     */
    public static List<ImpulseRecommendation> impulseRecommendations = new ArrayList();
    public static List<ImpulseRecommendation> pendingImpulseRecommendations = new ArrayList();
    /**
     * Null means section 0 for getCurrentMixes.
     */
    public static Integer selectedSectionId;

    /**
     * Requests the mixes tagged for the market and section; SectionMixesCallback receives the
     * reply together with the section id and onMixesLoaded.
     */
    public final void fetchImpulse(String marketId, int[] productIds, int sectionId, Function2 onMixesLoaded) {
        ApiHolder.INSTANCE.getApi().fetchMixesByTag(marketId, null, sectionId, new SectionMixesCallback(sectionId, onMixesLoaded));
    }

    /**
     * Returns the stored list itself for the selected section, or for section 0 when none is
     * selected; a missing entry or any exception yields an empty list.
     */
    public final List<Mix> getCurrentMixes() {
        try {
            Map<Integer, List<Mix>> map = mixesBySection;
            Integer num = selectedSectionId;
            List<Mix> mixes = map.get(Integer.valueOf(num != null ? num.intValue() : 0));
            return mixes == null ? (List) EmptyList.INSTANCE : mixes;
        } catch (Exception e) {
            return (List) EmptyList.INSTANCE;
        }
    }

    /**
     * Only the mixes and categories are reset; the recommendations and the selected section keep
     * their values.
     */
    public final void clearCache() {
        mixesBySection = new LinkedHashMap();
        categories = (List) EmptyList.INSTANCE;
    }

    public final void removeProductFromMixes(Product productToRemove) {
        // The product is removed from its own section and from the home section (0).
        int[] sectionsToCheck = {productToRemove.getSectionId(), 0};
        int length = sectionsToCheck.length;
        int i = 0;
        // If the product's own section is 0, section 0 is processed twice; the second pass finds
        // nothing because the product is already gone.
        while (i < length) {
            int sectionId = sectionsToCheck[i];
            i++;
            List mixes = mixesBySection.get(Integer.valueOf(sectionId));
            if (mixes != null) {
                Iterator it = mixes.iterator();
                Object obj = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // In each section, only the first mix that contains the product (by equals) is
                    // edited.
                    if (((Mix) next).getProducts().contains(productToRemove)) {
                        obj = next;
                        break;
                    }
                }
                Mix target = (Mix) obj;
                if (target != null) {
                    Iterable products = target.getProducts();
                    Collection remainingProducts = new ArrayList();
                    for (Object product : products) {
                        if (!Intrinsics.areEqual((Product) product, productToRemove)) {
                            remainingProducts.add(product);
                        }
                    }
                    // Every equal copy of the product leaves that mix. Example: mix 4 holding [a,
                    // b] loses a and keeps [b]; if it held only [a], it becomes empty and every
                    // mix with id 4 is dropped from the section.
                    target.setProducts((List) remainingProducts);
                    if (target.getProducts().isEmpty()) {
                        Map map = mixesBySection;
                        Integer valueOf = Integer.valueOf(sectionId);
                        Iterable sectionMixes = (List) mixesBySection.get(Integer.valueOf(sectionId));
                        if (sectionMixes != null) {
                            Collection keptMixes = new ArrayList();
                            for (Object mix : sectionMixes) {
                                if (((Mix) mix).getId() != target.getId()) {
                                    keptMixes.add(mix);
                                }
                            }
                            sectionMixes = (List) keptMixes;
                        } else {
                            sectionMixes = EmptyList.INSTANCE;
                        }
                        map.put(valueOf, sectionMixes);
                    } else {
                        // The mix was already edited in place, so this only puts a new list
                        // holding the same mixes, in the same order, under the section.
                        Map map2 = mixesBySection;
                        Integer valueOf2 = Integer.valueOf(sectionId);
                        Iterable sectionMixes2 = (List) mixesBySection.get(Integer.valueOf(sectionId));
                        if (sectionMixes2 != null) {
                            Collection updatedMixes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sectionMixes2, 10));
                            for (Mix mix : (Iterable<Mix>) sectionMixes2) {
                                updatedMixes.add(mix == target ? target : mix);
                            }
                            sectionMixes2 = updatedMixes;
                        } else {
                            sectionMixes2 = EmptyList.INSTANCE;
                        }
                        map2.put(valueOf2, sectionMixes2);
                    }
                }
            }
        }
    }

    /**
     * Requests the "home" page recommendations with the impulse parameters and asks for gzip.
     * ImpulseResultHandler passes the parsed reply to an ImpulseFetchCallback, which fetches the
     * matching mixes and finally calls onMixesLoaded.
     */
    public final void fetchRecommendations(String sectionId, Function2<? super List<Mix>, ? super String, Unit> onMixesLoaded) {
        ImpulseFetchCallback callBack = new ImpulseFetchCallback(onMixesLoaded, sectionId);
        List params = kotlin.collections.CollectionsKt.mutableListOf(new Pair[]{new Pair<>("name", "home")});
        params.addAll(ImpulseParamsBuilder.buildImpulseParams());
        ResponseHandlersKt.handleJson(ApiRequestKt.simpleRequest("https://recs.chaordicsystems.com/v0/pages/recommendations", null, params, 1).header("Accept-Encoding", "gzip"), new ImpulseResultHandler(callBack));
    }

    /**
     * Returns the colour of the first category whose id equals sectionId, or null when none
     * matches or the list is empty.
     */
    public final String getCategoryColor(int sectionId) {
        Object obj;
        Iterator iterator = categories.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object element = iterator.next();
            if (((Category) element).getId() == sectionId) {
                obj = element;
                break;
            }
        }
        Category category = (Category) obj;
        if (category != null) {
            return category.getColor();
        }
        return null;
    }

    /**
     * Stores the new app-exclusive offers in CrmSession and fetches one product per offer,
     * building one-product mixes through MixGroupingCallback. onMixesLoaded is called by the
     * callback for the last offer, or immediately with an empty list when there are no offers.
     */
    public final void mergeExclusiveOffers(List<OfferCRM> list, Function2<? super List<Mix>, ? super String, Unit> onMixesLoaded) {
        List<OfferCRM> newAppExclusiveOffers = list;
        List<Mix> mixes = new ArrayList<>();
        List<Product> productsToFetch = new ArrayList<>();
        // Uses the cached market, falling back to the one stored in the preferences.
        Market market = SessionCache.market;
        if (market == null) {
            try {
                PreferencesStore preferences = CoreApplication.getDatabase();
                // The stored market is parsed from JSON with Gson. An empty string skips parsing,
                // and any failure leaves the cached market null, so the product fetches below then
                // use an empty market id.
                if (preferences.getString("CURRENT_MARKET_V7").length() != 0) {
                    market = new GsonBuilder().create().fromJson(preferences.getString("CURRENT_MARKET_V7"), Market.class);
                    SessionCache.market = market;
                }
            } catch (Exception e) {
                SessionCache.market = null;
            }
        }
        String marketId = market != null ? market.getId() : null;
        if (marketId == null) {
            marketId = "";
        }
        // Previous user-exclusive offers are dropped before the new ones are stored by barcode.
        Map<String, OfferCRM> offers = CrmSession.offers;
        Map<String, OfferCRM> keptOffers = new LinkedHashMap<>();
        for (Map.Entry<String, OfferCRM> entry : offers.entrySet()) {
            if (!entry.getValue().isUserExclusive()) {
                keptOffers.put(entry.getKey(), entry.getValue());
            }
        }
        CrmSession.offers = kotlin.collections.MapsKt.toMutableMap(keptOffers);
        // Offers are keyed by barcode, with a null barcode stored as the empty string; a later
        // offer with the same barcode overwrites an earlier one.
        for (OfferCRM offer : newAppExclusiveOffers) {
            String barcode = offer.getBarcode();
            if (barcode == null) {
                barcode = "";
            }
            CrmSession.offers.put(barcode, offer);
        }
        int nextIndex = 0;
        // Each callback gets the offer's position, so the callback for the last offer knows it
        // should build the mixes.
        for (OfferCRM offer : newAppExclusiveOffers) {
            int index = nextIndex;
            nextIndex++;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            String barcode = offer.getBarcode();
            ApiHolder.INSTANCE.getApi().fetchProduct(marketId, barcode == null ? "" : barcode, new MixGroupingCallback(productsToFetch, index, newAppExclusiveOffers, onMixesLoaded, mixes));
        }
        if (newAppExclusiveOffers.isEmpty()) {
            onMixesLoaded.invoke(mixes, null);
        }
    }
}
