/*
 * Holds the home screen's state as LiveData and loads the product mixes shown for the chosen
 * category. Some lazily created LiveData (banners, lastOrderCapture, marketLoader, lastPixOrder)
 * send a network request on first read and hand this ViewModel to a callback that fills them in
 * later. The category, filter and sort setters update state and then call loadMixes. loadMixes
 * picks a source from the section id and the session's modules, and one shared callback filters,
 * sorts and refills the mixes list. The selected section id is shared with MixRepository, and the
 * market comes from SessionCache.
 */
package app.home

import app.adapters.LayoutMode
import androidx.lifecycle.LiveData
import app.api.ApiHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caltanor.core.api.responses.CaptureUpResponse
import com.caltanor.core.enums.CRMCompany
import com.caltanor.core.model.Market
import com.caltanor.core.model.brand.Module
import com.caltanor.core.model.crm.OfferCRM
import com.caltanor.core.orders.model.Banner
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import app.core.CoreApplication
import crm.CrmOfferService
import app.http.ResponseHandlersKt.handleJson
import app.http.ApiRequestKt.simpleRequest
import app.impulse.CrmOffersCallback
import app.impulse.CrmSession
import app.impulse.HomeRecommendationsRequest
import app.impulse.ImpulseParamsBuilder
import app.impulse.ImpulseWidgetRequest
import app.impulse.ImpulseWidgetsResultHandler
import app.impulse.InvertedPriceComparator
import app.impulse.ProductDescriptionDescComparator
import app.impulse.MixRepository
import app.impulse.OffersCallback
import app.impulse.ProductDescriptionComparator
import app.impulse.ProductPriceComparator
import app.impulse.SessionCache
import app.impulse.SortOrder
import com.google.gson.GsonBuilder
import java.util.ArrayList
import java.util.Locale

class HomeViewModel : ViewModel() {

    /**
     * On first read this resolves a market id and requests banners. It returns an empty LiveData
     * that BannersLoadedCallback, given this ViewModel, is expected to fill.
     */
    val banners: MutableLiveData<List<Banner>> by lazy {
        val result = MutableLiveData<List<Banner>>()
        // Cached market, or the one stored as JSON in the preferences
        var market: Market? = SessionCache.market
        if (market == null) {
            try {
                val prefs = CoreApplication.getDatabase()
                if (prefs.getString("CURRENT_MARKET_V7").isNotEmpty()) {
                    market = GsonBuilder().create().fromJson(prefs.getString("CURRENT_MARKET_V7"), Market::class.java)
                    SessionCache.market = market
                }
            } catch (e: Exception) {
                // If the stored JSON fails to read or parse, the cache is cleared and market stays
                // null, so the id falls back to 0.
                SessionCache.market = null
            }
        }
        // A missing market or a null id gives 0, so the request is sent with "0".
        val marketId = if (market?.id != null) market.id else 0
        ApiHolder.api.fetchBanners(marketId.toString(), BannersLoadedCallback(this))
        result
    }
    /**
     * This reads the stored last order id and requests a payment capture on first read. Any
     * exception thrown by the call is swallowed, and the LiveData then stays without a value.
     */
    val lastOrderCapture: MutableLiveData<CaptureUpResponse> by lazy {
        val lastOrderCapture = MutableLiveData<CaptureUpResponse>()
        val orderId = CoreApplication.getDatabase().getInt("LAST_ORDER_ID_V2")
        try {
            ApiHolder.api.capturePayment(orderId.toString(), LastOrderCaptureCallback(this))
        } catch (ignored: Exception) {
        }
        lastOrderCapture
    }

    /**
     * Reading marketLoader first sets loading to true, which also creates loading through its own
     * lazy factory. It then resolves the market the same way banners does and requests
     * subcategories.
     */
    val marketLoader: MutableLiveData<Any?> by lazy {
        val marketLoader = MutableLiveData<Any?>()
        loading.setValue(true)
        // Cached market, or the one stored as JSON in the preferences
        var market: Market? = SessionCache.market
        if (market == null) {
            try {
                val prefs = CoreApplication.getDatabase()
                if (prefs.getString("CURRENT_MARKET_V7").isNotEmpty()) {
                    market = GsonBuilder().create().fromJson(prefs.getString("CURRENT_MARKET_V7"), Market::class.java)
                    SessionCache.market = market
                }
            } catch (e: Exception) {
                SessionCache.market = null
            }
        }
        val marketId: Any = if (market?.id != null) market.id else 0
        ApiHolder.api.fetchSubcategories(marketId.toString(), MarketLoadCallback(this))
        marketLoader
    }
    /**
     * topCategory and selectedCategory start at the default category. categoryFilter and sortOrder
     * start with no value, so mixes are neither filtered nor sorted until those are set.
     */
    val topCategory: MutableLiveData<Category> by lazy(DefaultCategoryHolderFactory())
    val selectedCategory: MutableLiveData<Category> by lazy(DefaultCategoryFactory())
    val categoryFilter: MutableLiveData<Category> by lazy(EmptyCategoryFactory())
    /**
     * This is exposed read-only and starts false, and nothing in this class writes it.
     */
    val refreshing: LiveData<Boolean> by lazy(RefreshFlagFactory())
    val loading: MutableLiveData<Boolean> by lazy(LoadingFlagFactory())
    val layoutMode: MutableLiveData<LayoutMode> by lazy(GridLayoutFactory())
    val sortOrder: MutableLiveData<SortOrder> by lazy(SortOrderFactory())
    /**
     * One list instance is kept here: loadMixes clears it and refills it in place rather than
     * replacing it.
     */
    val mixes: MutableLiveData<MutableList<Mix>> by lazy(EmptyMixListFactory())

    /**
     * On first read this requests the order stored under the last Pix order id.
     * LastPixOrderCallback receives this ViewModel.
     */
    val lastPixOrder: MutableLiveData<Any?> by lazy {
        val lastPixOrder = MutableLiveData<Any?>()
        val orderId = CoreApplication.getDatabase().getInt("LAST_PIX_ORDER_ID")
        ApiHolder.api.fetchOrder(orderId, LastPixOrderCallback(this))
        lastPixOrder
    }

    /**
     * Each factory builds one LiveData with its start value, and lazy calls it only once, on first
     * access.
     */
    private class DefaultCategoryFactory : Function0<MutableLiveData<Category>> {
        override fun invoke(): MutableLiveData<Category> {
            return MutableLiveData(Category.defaultCategory())
        }
    }

    private class EmptyCategoryFactory : Function0<MutableLiveData<Category>> {
        override fun invoke(): MutableLiveData<Category> {
            return MutableLiveData<Category>()
        }
    }

    private class EmptyMixListFactory : Function0<MutableLiveData<MutableList<Mix>>> {
        override fun invoke(): MutableLiveData<MutableList<Mix>> {
            return MutableLiveData(ArrayList())
        }
    }

    private class SortOrderFactory : Function0<MutableLiveData<SortOrder>> {
        override fun invoke(): MutableLiveData<SortOrder> {
            return MutableLiveData<SortOrder>()
        }
    }

    private class DefaultCategoryHolderFactory : Function0<MutableLiveData<Category>> {
        override fun invoke(): MutableLiveData<Category> {
            return MutableLiveData(Category.defaultCategory())
        }
    }

    private class GridLayoutFactory : Function0<MutableLiveData<LayoutMode>> {
        override fun invoke(): MutableLiveData<LayoutMode> {
            return MutableLiveData(LayoutMode.GRID)
        }
    }

    private class RefreshFlagFactory : Function0<MutableLiveData<Boolean>> {
        override fun invoke(): MutableLiveData<Boolean> {
            return MutableLiveData(false)
        }
    }

    private class LoadingFlagFactory : Function0<MutableLiveData<Boolean>> {
        override fun invoke(): MutableLiveData<Boolean> {
            return MutableLiveData(false)
        }
    }


    /**
     * The selected id, filter id and category are captured when the call starts, so the callback
     * uses them even if the selection changes before results arrive. The sort order, however, is
     * read inside the callback, at completion time.
     */
    fun loadMixes() {
        loading.setValue(true)
        val selectedId = selectedCategory.value?.id ?: 0
        val filterId = categoryFilter.value?.id
        val category = selectedCategory.value
        // The callback clears the loading flag, then keeps only the mixes whose thumb product
        // filterId equals the captured filter. For example, with filter 5, mixes whose ids are 5,
        // 7 and a null thumb product leave only the first.
        val callback: Function2<List<Mix>, String?, Unit> = { result, error ->
            loading.setValue(false)
            val items = mixes.value
            items?.clear()
            var filtered = result
            if (filterId != null) {
                val filteredList = ArrayList<Mix>()
                for (mix in filtered) {
                    if (mix.thumbProduct?.filterId == filterId) {
                        filteredList.add(mix)
                    }
                }
                filtered = filteredList
            }
            if (selectedId != 0 && sortOrder.value != null) {
                val order: SortOrder? = sortOrder.value
                if (order != null) {
                    val sorted = when (order) {
                        SortOrder.ALPHABETICALLY_ASC -> filtered.sortedWith(ProductDescriptionComparator())
                        SortOrder.ALPHABETICALLY_DESC -> filtered.sortedWith(ProductDescriptionDescComparator())
                        SortOrder.PRICE_ASC -> filtered.sortedWith(ProductPriceComparator())
                        SortOrder.PRICE_DESC -> filtered.sortedWith(InvertedPriceComparator())
                    }
                    filtered = sorted
                }
            }
            items?.addAll(filtered)
            mixes.setValue(items)
        }

        val defaultSectionId = 0
        val isImpulseEnabled = SessionCache.hasModule(Module.ADS)

        // The repository's selected section is written before the cache check. It is null when no
        // category is selected.
        MixRepository.selectedSectionId = category?.id
        if (MixRepository.mixesBySection.containsKey(MixRepository.selectedSectionId)) {
            val cachedSection = MixRepository.mixesBySection[MixRepository.selectedSectionId]
            // A cached entry that is null or non-empty is delivered at once and the method
            // returns. A cached empty list falls through to a fresh fetch.
            if (cachedSection == null || !cachedSection.isEmpty()) {
                callback.invoke(MixRepository.INSTANCE.getCurrentMixes(), null)
                return
            }
        }

        // When no market is cached, the string "0" is used as the market id.
        val marketId = SessionCache.getMarket()?.id ?: "0"

        // In section -2, a user of the PROPZ CRM who is logged in gets offers. User-exclusive
        // offers already held in CrmSession are merged directly; if there are none, they are
        // loaded for the stored user with 0 passed. Everyone else gets fetchRecommendations.
        if (MixRepository.selectedSectionId == -2) {
            val crmLogged = CoreApplication.getDatabase().getBoolean("IS_CRM_LOGGED")
            val crm = SessionCache.getCrmModule()
            if (crm?.company == CRMCompany.PROPZ && crmLogged) {
                val sectionId = MixRepository.selectedSectionId
                val offerCallback = OffersCallback(
                    callback
                )
                val userId = CoreApplication.getDatabase().getString("CRM_USER_ID")
                val exclusiveOffers: List<OfferCRM> = CrmSession.offers.filter { it.value.isUserExclusive }.map { it.value }
                if (exclusiveOffers.isEmpty()) {
                    CrmOfferService.instance.loadOffers(userId, 0, CrmOffersCallback(offerCallback))
                } else {
                    MixRepository.INSTANCE.mergeExclusiveOffers(exclusiveOffers, callback)
                }
            } else {
                MixRepository.INSTANCE.fetchRecommendations(marketId, callback)
            }
        } else if (MixRepository.selectedSectionId == defaultSectionId && isImpulseEnabled) {
            // The default section with the ADS module goes through fetchImpulse, with its result
            // wrapped in HomeRecommendationsRequest.
            MixRepository.INSTANCE.fetchImpulse(marketId, null, 0, HomeRecommendationsRequest(marketId, callback))
        } else {
            // Other sections with the ADS module query the recommendations endpoint directly and
            // return early. The category name is lowercased and spaces become underscores, so
            // "Frozen Foods" becomes "frozen_foods".
            if (isImpulseEnabled && MixRepository.selectedSectionId != defaultSectionId) {
                var categoryName: String? = null
                val categoryDisplayName = category?.displayName
                if (categoryDisplayName != null) {
                    categoryName = categoryDisplayName.lowercase(Locale.getDefault()).replace(" ", "_")
                }
                val request = ImpulseWidgetRequest(marketId, callback)
                // The query parameters start with name=category, and those from
                // ImpulseParamsBuilder are appended after it.
                val params = mutableListOf<Pair<String, Any?>>(Pair("name", "category"))
                params.addAll(ImpulseParamsBuilder.buildImpulseParams())
                val endpoint = "https://recs.chaordicsystems.com/v0/pages/recommendations?category=$categoryName"
                handleJson(simpleRequest(endpoint, null, params, 1).header("Accept-Encoding", "gzip"), ImpulseWidgetsResultHandler(request))
                return
            }
            val sectionId = MixRepository.selectedSectionId
            // Without the ADS module, the section's mixes come from fetchImpulse, with a null
            // section id sent as 0.
            MixRepository.INSTANCE.fetchImpulse(marketId, null, if (sectionId != null) sectionId else 0, callback)
        }
    }

    /**
     * The result depends on the top category. If its id is -2, the recommendations category is
     * forced and the argument is ignored. If its id is anything other than 0, or there is none,
     * the given category is used, and picking the same id returns without clearing the filter or
     * reloading. A top category of 0 always resets to the default category. Otherwise the filter
     * is cleared and mixes reload.
     */
    fun selectCategory(category: Category?) {
        if (topCategory.value != null && topCategory.value!!.id == -2) {
            selectedCategory.setValue(Category.recommendationsCategory())
        } else if (topCategory.value == null || topCategory.value!!.id != 0) {
            if (category?.id == selectedCategory.value?.id) {
                return
            }
            selectedCategory.setValue(category)
        } else {
            selectedCategory.setValue(Category.defaultCategory())
        }
        categoryFilter.setValue(null)
        loadMixes()
    }

    /**
     * The filter is compared by id, so passing null while no filter is set does nothing.
     */
    fun setCategoryFilter(filter: Category?) {
        if (filter?.id != categoryFilter.value?.id) {
            categoryFilter.setValue(filter)
            loadMixes()
        }
    }

    /**
     * This does not reload mixes. The loading flag set here stays true until a later loadMixes
     * callback clears it.
     */
    fun setTopCategory(category: Category) {
        if (topCategory.value == null || category.id != topCategory.value?.id) {
            loading.setValue(true)
            topCategory.setValue(category)
        }
    }

    /**
     * Mixes always reload here, even when the new order equals the current one.
     */
    fun setSortOrder(newSortOrder: SortOrder) {
        sortOrder.setValue(newSortOrder)
        loadMixes()
    }
}
